/*
 * Presenter generic over view type T that stores a GroupViewData and a CompanyViewData from its
 * constructor in final fields. The view is set later by attachView, inherited from BasePresenter,
 * so mView is still null inside the constructor.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupCreatePresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class GroupCreatePresenter<T extends IBaseView> extends BasePresenter<T> implements IGroupCreatePresenter {

    private final GroupViewData mGroupViewData;
    private final CompanyViewData mCompanyViewData;

    public GroupCreatePresenter(GroupViewData groupViewData, CompanyViewData companyViewData) {
        mGroupViewData = groupViewData;
        mCompanyViewData = companyViewData;
    }
}
