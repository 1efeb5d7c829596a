/*
 * Connects the object graph to WorkflowModule.providerISelectWorkFlowAppProcessPresenter: create
 * captures the module and a workflow view data provider, and get combines them into a presenter.
 * Nothing is memoized, so repeated get calls return distinct presenters.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowAppProcessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderISelectWorkFlowAppProcessPresenterFactory implements Factory<ISelectWorkFlowAppProcessPresenter> {
  private final WorkflowModule module;
  private final Provider<WorkflowViewData> workflowViewDataProvider;

  private WorkflowModule_ProviderISelectWorkFlowAppProcessPresenterFactory(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider) {
    this.module = module;
    this.workflowViewDataProvider = workflowViewDataProvider;
  }

  @Override
  public ISelectWorkFlowAppProcessPresenter get() {
    // The provider is read on every call, so it alone decides whether those presenters share one
    // workflow view data object.
    return Preconditions.checkNotNullFromProvides(module.providerISelectWorkFlowAppProcessPresenter(workflowViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderISelectWorkFlowAppProcessPresenterFactory create(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider) {
    return new WorkflowModule_ProviderISelectWorkFlowAppProcessPresenterFactory(module, workflowViewDataProvider);
  }
}
