/*
 * Supplies IDelegationRepository values: get() wraps retrofitProvider in a Lazy, passes it to
 * RepositoryModule.provideDelegationRepository, and throws if the module returns null.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.repository.workflow.IDelegationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for provideDelegationRepository. The repository gets Retrofit as a Lazy, so nothing is built
 * before its first request.
 */
public final class RepositoryModule_ProvideDelegationRepositoryFactory implements Factory<IDelegationRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores both references; retrofitProvider is not called here.
   */
  public RepositoryModule_ProvideDelegationRepositoryFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDelegationRepository get() {
    // The Lazy asks retrofitProvider once, on first use, and returns the same Retrofit afterwards;
    // locking inside it keeps two threads from asking twice.
    return provideDelegationRepository(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static RepositoryModule_ProvideDelegationRepositoryFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideDelegationRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance when a Lazy is already at hand.
   */
  public static IDelegationRepository provideDelegationRepository(RepositoryModule instance, Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDelegationRepository(retrofit));
  }
}
