/*
 * Turns WorkflowModule.providerIDelegateListPresenter into a Factory. create stores the module and
 * a delegation view data provider, and get asks that provider for a value and feeds it to the
 * module method.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.workflow.DelegationViewData;
import com.lorbedor.presentation.ui.workflow.presenter.IDelegateListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderIDelegateListPresenterFactory implements Factory<IDelegateListPresenter> {
  private final WorkflowModule module;
  private final Provider<DelegationViewData> delegationViewDataProvider;

  private WorkflowModule_ProviderIDelegateListPresenterFactory(WorkflowModule module, Provider<DelegationViewData> delegationViewDataProvider) {
    this.module = module;
    this.delegationViewDataProvider = delegationViewDataProvider;
  }

  @Override
  public IDelegateListPresenter get() {
    // Returns a new presenter on every call, because the module method constructs one each time; a
    // null result is rejected by the precondition check.
    return Preconditions.checkNotNullFromProvides(module.providerIDelegateListPresenter(delegationViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderIDelegateListPresenterFactory create(WorkflowModule module, Provider<DelegationViewData> delegationViewDataProvider) {
    return new WorkflowModule_ProviderIDelegateListPresenterFactory(module, delegationViewDataProvider);
  }
}
