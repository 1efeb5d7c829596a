/*
 * Presenter holding four view data sources, for contacts, groups, companies and roles, for a view
 * of any type T extending IBaseView.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.domain.viewdata.role.RoleViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ICompanyColleaguePresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class CompanyColleaguePresenter<T extends IBaseView> extends BasePresenter<T> implements ICompanyColleaguePresenter {

    private final ContactViewData mContactViewData;
    private final GroupViewData mGroupViewData;
    private final CompanyViewData mCompanyViewData;
    private final RoleViewData mRoleViewData;

    /**
     * Stores the four references as given, in parameter order contact, group, company, role;
     * nothing is loaded or checked for null at construction.
     */
    public CompanyColleaguePresenter(ContactViewData contactViewData, GroupViewData groupViewData, CompanyViewData companyViewData, RoleViewData roleViewData) {
        mContactViewData = contactViewData;
        mGroupViewData = groupViewData;
        mCompanyViewData = companyViewData;
        mRoleViewData = roleViewData;
    }
}
