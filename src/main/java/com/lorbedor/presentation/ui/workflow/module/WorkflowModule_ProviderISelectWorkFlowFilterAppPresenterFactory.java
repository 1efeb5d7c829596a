/*
 * Produces the app filter presenter by reading the app view data provider and passing its value to
 * WorkflowModule.providerISelectWorkFlowFilterAppPresenter. The module and provider are fixed by
 * create and never change afterwards.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowFilterAppPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowModule_ProviderISelectWorkFlowFilterAppPresenterFactory implements Factory<ISelectWorkFlowFilterAppPresenter> {
  private final WorkflowModule module;
  private final Provider<APKViewData> aPKViewDataProvider;

  private WorkflowModule_ProviderISelectWorkFlowFilterAppPresenterFactory(WorkflowModule module, Provider<APKViewData> aPKViewDataProvider) {
    this.module = module;
    this.aPKViewDataProvider = aPKViewDataProvider;
  }

  @Override
  public ISelectWorkFlowFilterAppPresenter get() {
    // Fails fast through checkNotNullFromProvides if the module returns null instead of a
    // presenter; otherwise each call gives a newly built one.
    return Preconditions.checkNotNullFromProvides(module.providerISelectWorkFlowFilterAppPresenter(aPKViewDataProvider.get()));
  }

  public static WorkflowModule_ProviderISelectWorkFlowFilterAppPresenterFactory create(WorkflowModule module, Provider<APKViewData> aPKViewDataProvider) {
    return new WorkflowModule_ProviderISelectWorkFlowFilterAppPresenterFactory(module, aPKViewDataProvider);
  }
}
