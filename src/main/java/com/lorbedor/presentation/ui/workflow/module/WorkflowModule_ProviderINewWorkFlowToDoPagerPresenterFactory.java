/*
 * Provides INewWorkFlowToDoPagerPresenter instances by fetching delegation view data from the
 * stored provider and handing it to WorkflowModule.providerINewWorkFlowToDoPagerPresenter. It
 * holds no state beyond the module and provider fixed by create.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.workflow.DelegationViewData;
import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoPagerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderINewWorkFlowToDoPagerPresenterFactory implements Factory<INewWorkFlowToDoPagerPresenter> {
  private final WorkflowModule module;
  private final Provider<DelegationViewData> delegationViewDataProvider;

  private WorkflowModule_ProviderINewWorkFlowToDoPagerPresenterFactory(WorkflowModule module, Provider<DelegationViewData> delegationViewDataProvider) {
    this.module = module;
    this.delegationViewDataProvider = delegationViewDataProvider;
  }

  @Override
  public INewWorkFlowToDoPagerPresenter get() {
    // Each call goes through the provider again and the module builds a new presenter; a null from
    // the module ends in the exception thrown by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.providerINewWorkFlowToDoPagerPresenter(delegationViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderINewWorkFlowToDoPagerPresenterFactory create(WorkflowModule module, Provider<DelegationViewData> delegationViewDataProvider) {
    return new WorkflowModule_ProviderINewWorkFlowToDoPagerPresenterFactory(module, delegationViewDataProvider);
  }
}
