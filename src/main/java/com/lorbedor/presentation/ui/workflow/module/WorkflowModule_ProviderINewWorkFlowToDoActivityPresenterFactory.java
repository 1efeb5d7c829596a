/*
 * Supplies INewWorkFlowToDoActivityPresenter values by calling
 * WorkflowModule.providerINewWorkFlowToDoActivityPresenter with whatever the workflow view data
 * provider yields at that moment. Instances are built only through create, and the fields are
 * final, so a factory stays bound to one module and one provider.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderINewWorkFlowToDoActivityPresenterFactory implements Factory<INewWorkFlowToDoActivityPresenter> {
  private final WorkflowModule module;
  private final Provider<WorkflowViewData> workflowViewDataProvider;

  private WorkflowModule_ProviderINewWorkFlowToDoActivityPresenterFactory(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider) {
    this.module = module;
    this.workflowViewDataProvider = workflowViewDataProvider;
  }

  @Override
  public INewWorkFlowToDoActivityPresenter get() {
    // Provider.get runs before the module call, so any failure in resolving workflow view data
    // surfaces from this line.
    return Preconditions.checkNotNullFromProvides(module.providerINewWorkFlowToDoActivityPresenter(workflowViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderINewWorkFlowToDoActivityPresenterFactory create(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider) {
    return new WorkflowModule_ProviderINewWorkFlowToDoActivityPresenterFactory(module, workflowViewDataProvider);
  }
}
