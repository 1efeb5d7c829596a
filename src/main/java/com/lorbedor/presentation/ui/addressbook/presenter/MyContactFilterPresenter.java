/*
 * Presenter bound to a plain IBaseView, holding the CompanyViewData from its constructor; mView
 * gives only context(), and BasePresenter handles attachment and the destroy signal.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IMyContactFilterPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class MyContactFilterPresenter extends BasePresenter<IBaseView> implements IMyContactFilterPresenter {

    private final CompanyViewData mCompanyViewData;

    public MyContactFilterPresenter(CompanyViewData companyViewData) {
        mCompanyViewData = companyViewData;
    }
}
