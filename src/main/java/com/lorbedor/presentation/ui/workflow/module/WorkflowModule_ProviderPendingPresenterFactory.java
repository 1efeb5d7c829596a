package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowTodoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderPendingPresenterFactory implements Factory<IWorkflowTodoPresenter> {
  private final WorkflowModule module;
  private final Provider<WorkflowViewData> workflowViewDataProvider;

  private WorkflowModule_ProviderPendingPresenterFactory(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider) {
    this.module = module;
    this.workflowViewDataProvider = workflowViewDataProvider;
  }

  @Override
  public IWorkflowTodoPresenter get() {
    // A new presenter on each call; checkNotNullFromProvides guards against a null from the
    // module.
    return Preconditions.checkNotNullFromProvides(module.providerPendingPresenter(workflowViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderPendingPresenterFactory create(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider) {
    return new WorkflowModule_ProviderPendingPresenterFactory(module, workflowViewDataProvider);
  }
}
