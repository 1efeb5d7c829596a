/*
 * Turns RepositoryModule.providePassportRepository into a Factory<IPassportRepository>, giving the
 * module a Lazy over retrofitProvider and checking the result for null.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.repository.passport.IPassportRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for providePassportRepository. The repository gets Retrofit as a Lazy, so nothing is built
 * before its first request.
 */
public final class RepositoryModule_ProvidePassportRepositoryFactory implements Factory<IPassportRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidePassportRepositoryFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPassportRepository get() {
    // DoubleCheck.lazy makes the provider's first value stick: later get() calls on the Lazy
    // return it without calling retrofitProvider again, even from other threads.
    return providePassportRepository(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static RepositoryModule_ProvidePassportRepositoryFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidePassportRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Used by get(); also usable directly with any Lazy<Retrofit>. A null from the module throws
   * NullPointerException.
   */
  public static IPassportRepository providePassportRepository(RepositoryModule instance, Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePassportRepository(retrofit));
  }
}
