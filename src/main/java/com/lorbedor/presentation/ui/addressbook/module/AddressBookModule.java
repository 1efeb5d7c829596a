/*
 * Dagger module that binds each address book presenter interface to a concrete presenter, built
 * from the view data objects Dagger passes in as parameters. Every method is marked @Provides and
 * @PerActivity, so a component carrying that scope reuses one presenter per component instead of
 * building one per injection. Dagger pairs each method with a factory class named from the module
 * and method name; that factory's get() resolves the parameters and calls the method. Each method
 * returns a freshly constructed object and so never returns null, which those factories check.
 */
package com.lorbedor.presentation.ui.addressbook.module;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.domain.interactor.contact.ContactPatch;
import com.lorbedor.domain.viewdata.chat.ChatViewData;
import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.domain.viewdata.group.GroupMemberViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.domain.viewdata.invitation.InvitationViewData;
import com.lorbedor.domain.viewdata.passport.PassportViewData;
import com.lorbedor.domain.viewdata.role.RoleViewData;
import com.lorbedor.domain.viewdata.search.SearchViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IAddressBookPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IAddressBookSelectPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IAddressbookSearchPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IChooseCompanyPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ICompanyColleaguePresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ICompanyGroupPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ICompanyPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IContactAddPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IContactDetailPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IContactMoreInfoPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IContactSearchPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IDepartmentContactListPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IDepartmentContactPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IExternalUserAddressBookPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupCreatePresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupDetailPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupMemberPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupMemberSelectPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupSettingPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IInviteContactsPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IInviteExtendPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IInviteOtherPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IInviteRecordsPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IMyContactFilterPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IMyContactPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IMyGroupPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.INewContactPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IOtherCollaboratorsPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IQRScannerPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ISendAddressPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ISendApplyVerifyPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ISendWifiPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IUsingLinksPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.AddressBookPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.AddressBookSelectPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.AddressbookSearchPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.ChooseCompanyPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.CompanyColleaguePresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.CompanyGroupPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.CompanyPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.ContactAddPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.ContactDetailPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.ContactMoreInfoPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.ContactSearchPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.DepartmentContactListPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.DepartmentContactPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.ExternalUserAddressBookPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.GroupCreatePresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.GroupDetailPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.GroupMemberPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.GroupMemberSelectPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.GroupSettingPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.InviteContactsPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.InviteExtendPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.InviteOtherPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.InviteRecordsPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.MyContactFilterPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.MyContactPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.MyGroupPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.NewContactPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.OtherCollaboratorsPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.QRScannerPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.SendAddressPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.SendApplyVerifyPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.SendWifiPresenter;
import com.lorbedor.presentation.ui.addressbook.presenter.UsingLinksPresenter;

import dagger.Provides;

@dagger.Module
public class AddressBookModule {
    /**
     * Needs company, contact and group view data in that order.
     * AddressBookModule_ProvideAddressBookPresenterFactory resolves its providers in the same
     * order before calling here.
     */
    @PerActivity
    @Provides
    IAddressBookPresenter provideAddressBookPresenter(CompanyViewData companyViewData, ContactViewData contactViewData, GroupViewData groupViewData) {
        return new AddressBookPresenter<>(companyViewData, contactViewData, groupViewData);
    }

    /**
     * Pairs contact view data with invitation view data, passing contact first.
     */
    @PerActivity
    @Provides
    ICompanyPresenter provideCompanyPresenter(ContactViewData contactViewData, InvitationViewData invitationViewData) {
        return new CompanyPresenter<>(contactViewData, invitationViewData);
    }

    /**
     * Built from contact view data alone, so it depends on nothing else bound in this module.
     */
    @PerActivity
    @Provides
    IMyContactPresenter provideMyContactPresenter(ContactViewData contactViewData) {
        return new MyContactPresenter<>(contactViewData);
    }

    /**
     * Takes group view data before company view data, the reverse of the order used by the address
     * book presenter.
     */
    @PerActivity
    @Provides
    IMyGroupPresenter provideMyGroupPresenter(GroupViewData groupViewData, CompanyViewData companyViewData){
        return new MyGroupPresenter<>(groupViewData, companyViewData);
    }

    /**
     * Another presenter whose only dependency is contact view data.
     */
    @PerActivity
    @Provides
    INewContactPresenter provideNewContactPresenter(ContactViewData contactViewData) {
        return new NewContactPresenter<>(contactViewData);
    }

    /**
     * Called by AddressBookModule_ProvideContactDetailPresenterFactory, which fetches the contact
     * view data from its provider on each get().
     */
    @PerActivity
    @Provides
    IContactDetailPresenter provideContactDetailPresenter(ContactViewData contactViewData) {
        return new ContactDetailPresenter<>(contactViewData);
    }

    /**
     * Receives contact view data only.
     */
    @PerActivity
    @Provides
    IContactMoreInfoPresenter provideContactMoreInfoPresenter(ContactViewData contactViewData) {
        return new ContactMoreInfoPresenter<>(contactViewData);
    }

    /**
     * Pairs invitation data with company data. Dagger matches parameters by type, so their order
     * here only has to agree with the constructor call.
     */
    @PerActivity
    @Provides
    IInviteExtendPresenter provideInviteExtendPresenter(InvitationViewData invitationViewData
            , CompanyViewData companyViewData) {
        return new InviteExtendPresenter<>(invitationViewData, companyViewData);
    }

    /**
     * The only provider here that takes a domain interactor, ContactPatch, instead of a view data
     * object.
     */
    @PerActivity
    @Provides
    IInviteContactsPresenter provideInviteContactsPresenter(InvitationViewData invitationViewData
            , ContactPatch contactPatch) {
        return new InviteContactsPresenter(invitationViewData, contactPatch);
    }

    /**
     * Uses the same contact-plus-invitation pair as provideCompanyPresenter.
     */
    @PerActivity
    @Provides
    IContactSearchPresenter provideContactSearchPresenter(ContactViewData contactViewData
            , InvitationViewData invitationViewData){
        return new ContactSearchPresenter(contactViewData, invitationViewData);
    }

    /**
     * Has no parameters, so Dagger can build it without resolving any other binding.
     */
    @PerActivity
    @Provides
    IContactAddPresenter provideContactAddPresenter(){
        return new ContactAddPresenter();
    }

    /**
     * With four view data parameters, this is one of the two widest providers, along with
     * provideCompanyColleaguePresenter. It is also the only one that needs workflow view data.
     */
    @PerActivity
    @Provides
    IQRScannerPresenter provideQRScannerPresenter(InvitationViewData invitationViewData
            , CompanyViewData companyViewData
            , WorksheetViewData worksheetViewData
            , WorkflowViewData workflowViewData){
        return new QRScannerPresenter<>(invitationViewData, companyViewData, worksheetViewData, workflowViewData);
    }

    /**
     * Like provideContactAddPresenter, it needs no dependencies.
     */
    @PerActivity
    @Provides
    IInviteOtherPresenter provideInviteOtherPresenter(){
        return new InviteOtherPresenter<>();
    }

    /**
     * Built on invitation view data alone.
     */
    @PerActivity
    @Provides
    IUsingLinksPresenter provideUsingLinksPresenter(InvitationViewData invitationViewData){
        return new UsingLinksPresenter(invitationViewData);
    }

    /**
     * Also depends only on invitation view data. It is a separate binding, so it gets its own
     * presenter instance.
     */
    @PerActivity
    @Provides
    IInviteRecordsPresenter provideInviteRecordsPresenter(InvitationViewData invitationViewData){
        return new InviteRecordsPresenter(invitationViewData);
    }

    /**
     * Called by AddressBookModule_ProvideGroupDetailPresenterFactory, with group view data taken
     * from its provider.
     */
    @PerActivity
    @Provides
    IGroupDetailPresenter provideGroupDetailPresenter(GroupViewData groupViewData){
        return new GroupDetailPresenter<>(groupViewData);
    }

    /**
     * Group view data is the sole dependency.
     */
    @PerActivity
    @Provides
    IGroupMemberSelectPresenter provideGroupMemberSelectPresenter(GroupViewData groupViewData){
        return new GroupMemberSelectPresenter<>(groupViewData);
    }

    /**
     * Takes group view data first and company view data second, the same order as
     * provideMyGroupPresenter.
     */
    @PerActivity
    @Provides
    IGroupCreatePresenter provideGroupCreatePresenter(GroupViewData groupViewData, CompanyViewData companyViewData){
        return new GroupCreatePresenter<>(groupViewData, companyViewData);
    }

    /**
     * Needs only company view data.
     */
    @PerActivity
    @Provides
    IChooseCompanyPresenter provideChooseCompanyPresenter(CompanyViewData companyViewData){
        return new ChooseCompanyPresenter<>(companyViewData);
    }

    /**
     * The only provider that needs role view data. Contact, group, company and role view data are
     * passed through in parameter order.
     */
    @PerActivity
    @Provides
    ICompanyColleaguePresenter provideCompanyColleaguePresenter(ContactViewData contactViewData
            , GroupViewData groupViewData
            , CompanyViewData companyViewData
            , RoleViewData roleViewData){
        return new CompanyColleaguePresenter<>(contactViewData, groupViewData, companyViewData, roleViewData);
    }

    /**
     * Named with the prefix provider rather than provide. Dagger accepts any method name, but its
     * factory class name follows the method name, so renaming this method renames that class.
     */
    @PerActivity
    @Provides
    ICompanyGroupPresenter providerCompanyGroupPresenter(GroupViewData groupViewData, ContactViewData contactViewData){
        return new CompanyGroupPresenter<>(groupViewData, contactViewData);
    }

    /**
     * The only provider that takes chat view data, alongside group and invitation view data.
     */
    @PerActivity
    @Provides
    IGroupSettingPresenter provideGroupSettingPresenter(GroupViewData groupViewData, ChatViewData chatViewData, InvitationViewData invitationViewData){
        return new GroupSettingPresenter<>(groupViewData, chatViewData, invitationViewData);
    }

    /**
     * Depends on contact view data only.
     */
    @PerActivity
    @Provides
    IDepartmentContactPresenter provideDepartmentContactPresenter(ContactViewData contactViewData){
        return new DepartmentContactPresenter(contactViewData);
    }

    /**
     * The only binding that needs passport view data, which is passed after contact view data.
     */
    @PerActivity
    @Provides
    ISendApplyVerifyPresenter provideSendApplyVerifyPresenter(ContactViewData contactViewData, PassportViewData passportViewData){
        return new SendApplyVerifyPresenter(contactViewData, passportViewData);
    }

    /**
     * The only binding that uses group member view data; it takes three view data objects in
     * total.
     */
    @PerActivity
    @Provides
    IGroupMemberPresenter provideGroupMemberPresenter(GroupViewData groupViewData, GroupMemberViewData groupMemberViewData, InvitationViewData invitationViewData){
        return new GroupMemberPresenter<>(groupViewData, groupMemberViewData, invitationViewData);
    }

    /**
     * Receives company view data alone.
     */
    @PerActivity
    @Provides
    IMyContactFilterPresenter provideMyContactFilterPresenter(CompanyViewData companyViewData){
        return new MyContactFilterPresenter(companyViewData);
    }

    /**
     * The only provider that needs search view data. It also shares worksheet view data with
     * provideQRScannerPresenter.
     */
    @PerActivity
    @Provides
    IAddressbookSearchPresenter provideAddressbookSearchPresenter(ContactViewData contactViewData
            , SearchViewData searchViewData
            , WorksheetViewData worksheetViewData){
        return new AddressbookSearchPresenter(contactViewData, searchViewData, worksheetViewData);
    }


    /**
     * Contact view data is the only input.
     */
    @PerActivity
    @Provides
    IAddressBookSelectPresenter provideAddressBookSelectPresenter(ContactViewData contactViewData){
        return new AddressBookSelectPresenter<>(contactViewData);
    }

    /**
     * This provider and the next one each take only company view data.
     */
    @PerActivity
    @Provides
    ISendWifiPresenter provideSendWifiPresenter(CompanyViewData companyViewData){
        return new SendWifiPresenter<>(companyViewData);
    }

    @PerActivity
    @Provides
    ISendAddressPresenter provideSendAddressPresenter(CompanyViewData companyViewData){
        return new SendAddressPresenter<>(companyViewData);
    }

    /**
     * Contact view data only, like the address book select presenter.
     */
    @PerActivity
    @Provides
    IDepartmentContactListPresenter provideDepartmentContactListPresenter(ContactViewData contactViewData){
        return new DepartmentContactListPresenter<>(contactViewData);
    }

    /**
     * Also uses the provider prefix, so its factory class name departs from the provide pattern
     * used by most methods.
     */
    @PerActivity
    @Provides
    IOtherCollaboratorsPresenter providerOtherCollaboratorsPresenter(ContactViewData contactViewData){
        return new OtherCollaboratorsPresenter<>(contactViewData);
    }

    /**
     * Carries the prefix providerI, which also carries into its factory class name. The presenter
     * needs only contact view data.
     */
    @PerActivity
    @Provides
    IExternalUserAddressBookPresenter providerIExternalUserAddressBookPresenter(ContactViewData contactViewData){
        return new ExternalUserAddressBookPresenter<>(contactViewData);
    }
}
