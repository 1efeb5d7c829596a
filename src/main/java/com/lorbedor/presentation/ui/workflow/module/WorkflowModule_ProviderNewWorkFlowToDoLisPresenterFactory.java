/*
 * Feeds workflow and passport view data from two stored providers into
 * WorkflowModule.providerNewWorkFlowToDoLisPresenter each time get is called. create is the only
 * way to build one, and the module and both providers stay fixed afterwards. Nothing is cached, so
 * every call yields a separate presenter.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.passport.PassportViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoLisPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderNewWorkFlowToDoLisPresenterFactory implements Factory<INewWorkFlowToDoLisPresenter> {
  private final WorkflowModule module;
  private final Provider<WorkflowViewData> workflowViewDataProvider;
  private final Provider<PassportViewData> passportViewDataProvider;

  private WorkflowModule_ProviderNewWorkFlowToDoLisPresenterFactory(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider, Provider<PassportViewData> passportViewDataProvider) {
    this.module = module;
    this.workflowViewDataProvider = workflowViewDataProvider;
    this.passportViewDataProvider = passportViewDataProvider;
  }

  @Override
  public INewWorkFlowToDoLisPresenter get() {
    // Both providers are read on every call, workflow first; a null from the module method is
    // turned into an exception by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.providerNewWorkFlowToDoLisPresenter(workflowViewDataProvider.get(), passportViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderNewWorkFlowToDoLisPresenterFactory create(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider, Provider<PassportViewData> passportViewDataProvider) {
    return new WorkflowModule_ProviderNewWorkFlowToDoLisPresenterFactory(module, workflowViewDataProvider, passportViewDataProvider);
  }
}
