/*
 * Wraps WorkflowModule.providerIWorkFlowToDoFilterFirstPresenter as a Factory over two providers,
 * one for workflow view data and one for app view data. create is the entry point and stores both
 * providers next to the module; each get call reads them in that order and lets the module build a
 * new presenter.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.workflow.presenter.IWorkFlowToDoFilterFirstPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderIWorkFlowToDoFilterFirstPresenterFactory implements Factory<IWorkFlowToDoFilterFirstPresenter> {
  private final WorkflowModule module;
  private final Provider<WorkflowViewData> workflowViewDataProvider;
  private final Provider<APKViewData> aPKViewDataProvider;

  private WorkflowModule_ProviderIWorkFlowToDoFilterFirstPresenterFactory(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider, Provider<APKViewData> aPKViewDataProvider) {
    this.module = module;
    this.workflowViewDataProvider = workflowViewDataProvider;
    this.aPKViewDataProvider = aPKViewDataProvider;
  }

  @Override
  public IWorkFlowToDoFilterFirstPresenter get() {
    // Argument order must match the module method, workflow first and app second; the two have
    // different types, so swapping them would not compile.
    return Preconditions.checkNotNullFromProvides(module.providerIWorkFlowToDoFilterFirstPresenter(workflowViewDataProvider.get(), aPKViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderIWorkFlowToDoFilterFirstPresenterFactory create(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider, Provider<APKViewData> aPKViewDataProvider) {
    return new WorkflowModule_ProviderIWorkFlowToDoFilterFirstPresenterFactory(module, workflowViewDataProvider, aPKViewDataProvider);
  }
}
