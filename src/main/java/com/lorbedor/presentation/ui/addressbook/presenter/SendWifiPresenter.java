/*
 * Presenter generic over view type T, storing the CompanyViewData given at construction; the view,
 * string lookup and the streams ended by onDestroy are handled in BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ISendWifiPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class SendWifiPresenter<T extends IBaseView> extends BasePresenter<T> implements ISendWifiPresenter {

    private final CompanyViewData mCompanyViewData;

    public SendWifiPresenter(CompanyViewData companyViewData) {
        mCompanyViewData = companyViewData;
    }
}
