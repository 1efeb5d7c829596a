/*
 * Wraps WorkflowModule.providerDetailInfoPresenter as a Dagger Factory. create stores the module
 * and three view data providers, and each get call pulls one value from each provider in argument
 * order (workflow, passport, worksheet) and passes them to the module method. The constructor is
 * private, so instances come only from create. The factory caches nothing, so every get call runs
 * the module method again and yields a new presenter.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.passport.PassportViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderDetailInfoPresenterFactory implements Factory<IWorkflowDetailPresenter> {
  private final WorkflowModule module;
  private final Provider<WorkflowViewData> workflowViewDataProvider;
  private final Provider<PassportViewData> passportViewDataProvider;
  private final Provider<WorksheetViewData> worksheetViewDataProvider;

  private WorkflowModule_ProviderDetailInfoPresenterFactory(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider, Provider<PassportViewData> passportViewDataProvider, Provider<WorksheetViewData> worksheetViewDataProvider) {
    this.module = module;
    this.workflowViewDataProvider = workflowViewDataProvider;
    this.passportViewDataProvider = passportViewDataProvider;
    this.worksheetViewDataProvider = worksheetViewDataProvider;
  }

  @Override
  public IWorkflowDetailPresenter get() {
    // If the module method returns null, checkNotNullFromProvides throws here rather than letting
    // null reach the injection site.
    return Preconditions.checkNotNullFromProvides(module.providerDetailInfoPresenter(workflowViewDataProvider.get(), passportViewDataProvider.get(), worksheetViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderDetailInfoPresenterFactory create(WorkflowModule module, Provider<WorkflowViewData> workflowViewDataProvider, Provider<PassportViewData> passportViewDataProvider, Provider<WorksheetViewData> worksheetViewDataProvider) {
    return new WorkflowModule_ProviderDetailInfoPresenterFactory(module, workflowViewDataProvider, passportViewDataProvider, worksheetViewDataProvider);
  }
}
