/*
 * Supplies IWorksheetRepository values by passing RepositoryModule.provideWorksheetRepository a
 * Lazy over retrofitProvider and checking the answer for null.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.repository.worksheet.IWorksheetRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for provideWorksheetRepository. The repository gets Retrofit as a Lazy, so nothing is built
 * before its first request.
 */
public final class RepositoryModule_ProvideWorksheetRepositoryFactory implements Factory<IWorksheetRepository> {
  private final RepositoryModule module;

  /**
   * Never called by the factory itself; only the Lazy given to the repository calls it, once, on
   * its first get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideWorksheetRepositoryFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IWorksheetRepository get() {
    // Each call wraps the provider and invokes the module again; this factory keeps no repository
    // between calls.
    return provideWorksheetRepository(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static RepositoryModule_ProvideWorksheetRepositoryFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideWorksheetRepositoryFactory(module, retrofitProvider);
  }

  /**
   * A null repository throws NullPointerException here.
   */
  public static IWorksheetRepository provideWorksheetRepository(RepositoryModule instance, Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorksheetRepository(retrofit));
  }
}
