/*
 * Produces the IAPKRepository for injection by handing RepositoryModule.provideAPKRepository a
 * Lazy built from retrofitProvider, and rejects a null result.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.repository.apk.IAPKRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for provideAPKRepository. The repository gets Retrofit as a Lazy, so nothing is built
 * before its first request.
 */
public final class RepositoryModule_ProvideAPKRepositoryFactory implements Factory<IAPKRepository> {
  private final RepositoryModule module;

  /**
   * Called at most once per Lazy made in get(), and only when the repository asks that Lazy for
   * its value.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAPKRepositoryFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAPKRepository get() {
    // DoubleCheck.lazy keeps the first value retrofitProvider returns and hands it back on later
    // calls, with locking so concurrent first calls still reach the provider once.
    return provideAPKRepository(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static RepositoryModule_ProvideAPKRepositoryFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideAPKRepositoryFactory(module, retrofitProvider);
  }

  public static IAPKRepository provideAPKRepository(RepositoryModule instance, Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAPKRepository(retrofit));
  }
}
