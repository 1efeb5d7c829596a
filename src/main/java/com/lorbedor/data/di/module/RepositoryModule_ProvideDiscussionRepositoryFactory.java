/*
 * Supplies IDiscussionRepository values by passing RepositoryModule.provideDiscussionRepository a
 * Lazy over retrofitProvider and refusing a null result.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.repository.discussion.IDiscussionRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for provideDiscussionRepository. The repository gets Retrofit as a Lazy, so nothing is built
 * before its first request.
 */
public final class RepositoryModule_ProvideDiscussionRepositoryFactory implements Factory<IDiscussionRepository> {
  private final RepositoryModule module;

  /**
   * Reached only through the Lazy, so a repository that never calls get() on it never causes a
   * Retrofit to be requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideDiscussionRepositoryFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDiscussionRepository get() {
    // Nothing is cached in the factory: every get() wraps the provider again and calls the module
    // again.
    return provideDiscussionRepository(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static RepositoryModule_ProvideDiscussionRepositoryFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideDiscussionRepositoryFactory(module, retrofitProvider);
  }

  /**
   * A null repository from the module throws NullPointerException here.
   */
  public static IDiscussionRepository provideDiscussionRepository(RepositoryModule instance, Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionRepository(retrofit));
  }
}
