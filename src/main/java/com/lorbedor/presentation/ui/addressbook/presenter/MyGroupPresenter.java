/*
 * Presenter generic over view type T that holds a GroupViewData and a CompanyViewData from its
 * constructor. View attachment, getString through the view's context and the stream cut-off on
 * onDestroy are inherited from BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IMyGroupPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class MyGroupPresenter<T extends IBaseView> extends BasePresenter<T> implements IMyGroupPresenter {

    private final GroupViewData mGroupViewData;
    private final CompanyViewData mCompanyViewData;

    public MyGroupPresenter(GroupViewData groupViewData, CompanyViewData companyViewData) {
        mGroupViewData = groupViewData;
        mCompanyViewData = companyViewData;
    }
}
