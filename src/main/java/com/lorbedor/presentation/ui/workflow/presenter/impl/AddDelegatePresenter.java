/*
 * Stores the delegation and company view data passed in by
 * WorkflowModule.providerIAddDelegatePresenter in final fields and declares nothing else, so any
 * behaviour it has toward its IBaseView comes from BasePresenter.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.workflow.DelegationViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.IAddDelegatePresenter;

public class AddDelegatePresenter extends BasePresenter<IBaseView> implements IAddDelegatePresenter {
    private final DelegationViewData mDelegationViewData;
    private final CompanyViewData mCompanyViewData;

    public AddDelegatePresenter(DelegationViewData delegationViewData, CompanyViewData companyViewData) {
        mDelegationViewData = delegationViewData;
        mCompanyViewData = companyViewData;
    }
}
