/*
 * Adapts WorkflowModule.providerIAddDelegatePresenter to Dagger's Factory interface. create is the
 * only way in, since the constructor is private; it keeps the module together with the delegation
 * and company view data providers. Every get call reads both providers, delegation first, and asks
 * the module for a new presenter, so nothing is cached here.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.workflow.DelegationViewData;
import com.lorbedor.presentation.ui.workflow.presenter.IAddDelegatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderIAddDelegatePresenterFactory implements Factory<IAddDelegatePresenter> {
  private final WorkflowModule module;
  private final Provider<DelegationViewData> delegationViewDataProvider;
  private final Provider<CompanyViewData> companyViewDataProvider;

  private WorkflowModule_ProviderIAddDelegatePresenterFactory(WorkflowModule module, Provider<DelegationViewData> delegationViewDataProvider, Provider<CompanyViewData> companyViewDataProvider) {
    this.module = module;
    this.delegationViewDataProvider = delegationViewDataProvider;
    this.companyViewDataProvider = companyViewDataProvider;
  }

  @Override
  public IAddDelegatePresenter get() {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.providerIAddDelegatePresenter(delegationViewDataProvider.get(), companyViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderIAddDelegatePresenterFactory create(WorkflowModule module, Provider<DelegationViewData> delegationViewDataProvider, Provider<CompanyViewData> companyViewDataProvider) {
    return new WorkflowModule_ProviderIAddDelegatePresenterFactory(module, delegationViewDataProvider, companyViewDataProvider);
  }
}
