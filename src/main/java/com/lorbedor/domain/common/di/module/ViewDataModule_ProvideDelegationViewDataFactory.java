/*
 * Dagger Factory for DelegationViewData. get() asks the repository provider for an
 * IDelegationRepository and passes it, with the module held since construction, to the static
 * provideDelegationViewData, which calls the module method and throws NullPointerException if that
 * returns null.
 */
package com.lorbedor.domain.common.di.module;

import com.lorbedor.data.repository.workflow.IDelegationRepository;
import com.lorbedor.domain.viewdata.workflow.DelegationViewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for provideDelegationViewData. Every get() builds a new one; the component caches it.
 */
public final class ViewDataModule_ProvideDelegationViewDataFactory implements Factory<DelegationViewData> {
  private final ViewDataModule module;

  private final Provider<IDelegationRepository> delegationRepositoryProvider;

  public ViewDataModule_ProvideDelegationViewDataFactory(ViewDataModule module, Provider<IDelegationRepository> delegationRepositoryProvider) {
    this.module = module;
    this.delegationRepositoryProvider = delegationRepositoryProvider;
  }

  @Override
  public DelegationViewData get() {
    // The provider is asked on every call, so whether repositories repeat across calls depends on
    // how that binding is scoped.
    return provideDelegationViewData(module, delegationRepositoryProvider.get());
  }

  public static ViewDataModule_ProvideDelegationViewDataFactory create(ViewDataModule module, Provider<IDelegationRepository> delegationRepositoryProvider) {
    return new ViewDataModule_ProvideDelegationViewDataFactory(module, delegationRepositoryProvider);
  }

  public static DelegationViewData provideDelegationViewData(ViewDataModule instance, IDelegationRepository delegationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDelegationViewData(delegationRepository));
  }
}
