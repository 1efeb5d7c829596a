/*
 * Presenter over company view data, bound to any view type T that extends IBaseView.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IChooseCompanyPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class ChooseCompanyPresenter<T extends IBaseView> extends BasePresenter<T> implements IChooseCompanyPresenter {

    private final CompanyViewData mCompanyViewData;

    /**
     * Stores the reference as given; nothing is fetched or checked here.
     */
    public ChooseCompanyPresenter(CompanyViewData companyViewData) {
        mCompanyViewData = companyViewData;
    }
}
