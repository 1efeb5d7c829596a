/*
 * Presenter holding the company, contact and group view data for an address book screen, bound
 * through BasePresenter to whichever IBaseView type T it is given.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IAddressBookPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class AddressBookPresenter<T extends IBaseView> extends BasePresenter<T> implements IAddressBookPresenter {

    private final CompanyViewData mCompanyViewData;
    private final ContactViewData mContactViewData;
    private final GroupViewData mGroupViewData;

    /**
     * Only stores the three references; nothing is loaded here, and no argument is checked for
     * null.
     */
    public AddressBookPresenter(CompanyViewData companyViewData, ContactViewData contactViewData, GroupViewData groupViewData) {
        mCompanyViewData = companyViewData;
        mContactViewData = contactViewData;
        mGroupViewData = groupViewData;
    }
}
