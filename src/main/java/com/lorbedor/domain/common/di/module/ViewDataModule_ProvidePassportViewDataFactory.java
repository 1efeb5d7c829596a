/*
 * Dagger Factory for PassportViewData. get() takes an IPassportRepository from the provider fixed
 * at construction and hands it, with the module, to the static providePassportViewData, which
 * calls the module method and throws NullPointerException when that returns null.
 */
package com.lorbedor.domain.common.di.module;

import com.lorbedor.data.repository.passport.IPassportRepository;
import com.lorbedor.domain.viewdata.passport.PassportViewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for providePassportViewData. Every get() builds a new one; the component caches it.
 */
public final class ViewDataModule_ProvidePassportViewDataFactory implements Factory<PassportViewData> {
  private final ViewDataModule module;

  private final Provider<IPassportRepository> passportRepositoryProvider;

  public ViewDataModule_ProvidePassportViewDataFactory(ViewDataModule module, Provider<IPassportRepository> passportRepositoryProvider) {
    this.module = module;
    this.passportRepositoryProvider = passportRepositoryProvider;
  }

  @Override
  public PassportViewData get() {
    // The repository provider is asked again on each call; its own binding decides whether the
    // repository is shared.
    return providePassportViewData(module, passportRepositoryProvider.get());
  }

  public static ViewDataModule_ProvidePassportViewDataFactory create(ViewDataModule module, Provider<IPassportRepository> passportRepositoryProvider) {
    return new ViewDataModule_ProvidePassportViewDataFactory(module, passportRepositoryProvider);
  }

  public static PassportViewData providePassportViewData(ViewDataModule instance, IPassportRepository passportRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePassportViewData(passportRepository));
  }
}
