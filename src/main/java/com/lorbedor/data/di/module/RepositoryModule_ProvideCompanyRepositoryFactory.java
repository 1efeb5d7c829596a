/*
 * Wraps RepositoryModule.provideCompanyRepository as a Factory<ICompanyRepository>: the module
 * receives a Lazy over retrofitProvider and its result is checked for null.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.repository.company.ICompanyRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for provideCompanyRepository. The repository gets Retrofit as a Lazy, so nothing is built
 * before its first request.
 */
public final class RepositoryModule_ProvideCompanyRepositoryFactory implements Factory<ICompanyRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideCompanyRepositoryFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICompanyRepository get() {
    // The Lazy calls retrofitProvider.get() once, on its own first get(), and caches that
    // Retrofit; no repository is cached in this factory.
    return provideCompanyRepository(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static RepositoryModule_ProvideCompanyRepositoryFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideCompanyRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Shared by get() and callers that already hold a module and a Lazy; a null repository throws
   * NullPointerException.
   */
  public static ICompanyRepository provideCompanyRepository(RepositoryModule instance, Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyRepository(retrofit));
  }
}
