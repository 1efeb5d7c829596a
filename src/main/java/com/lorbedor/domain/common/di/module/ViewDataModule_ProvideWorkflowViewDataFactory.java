/*
 * Dagger Factory for WorkflowViewData. get() takes an IWorkflowRepository from the provider fixed
 * at construction and hands it, with the module, to the static provideWorkflowViewData, which
 * calls the module method and throws NullPointerException when that returns null.
 */
package com.lorbedor.domain.common.di.module;

import com.lorbedor.data.repository.workflow.IWorkflowRepository;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for provideWorkflowViewData. Every get() builds a new one; the component caches it.
 */
public final class ViewDataModule_ProvideWorkflowViewDataFactory implements Factory<WorkflowViewData> {
  private final ViewDataModule module;

  private final Provider<IWorkflowRepository> workflowRepositoryProvider;

  public ViewDataModule_ProvideWorkflowViewDataFactory(ViewDataModule module, Provider<IWorkflowRepository> workflowRepositoryProvider) {
    this.module = module;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public WorkflowViewData get() {
    // The repository provider is asked again on each call; its own binding decides whether the
    // repository is shared.
    return provideWorkflowViewData(module, workflowRepositoryProvider.get());
  }

  public static ViewDataModule_ProvideWorkflowViewDataFactory create(ViewDataModule module, Provider<IWorkflowRepository> workflowRepositoryProvider) {
    return new ViewDataModule_ProvideWorkflowViewDataFactory(module, workflowRepositoryProvider);
  }

  public static WorkflowViewData provideWorkflowViewData(ViewDataModule instance, IWorkflowRepository workflowRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowViewData(workflowRepository));
  }
}
