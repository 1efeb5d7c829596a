/*
 * Presenter generic over view type T holding the CompanyViewData from its constructor, with
 * attachView, getString through the view's context and the onDestroy stream cut-off inherited from
 * BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ISendAddressPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class SendAddressPresenter<T extends IBaseView> extends BasePresenter<T> implements ISendAddressPresenter {

    private final CompanyViewData mCompanyViewData;

    public SendAddressPresenter(CompanyViewData companyViewData) {
        mCompanyViewData = companyViewData;
    }
}
