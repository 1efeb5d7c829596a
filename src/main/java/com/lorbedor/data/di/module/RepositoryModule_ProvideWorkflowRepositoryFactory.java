/*
 * Produces IWorkflowRepository values: get() wraps retrofitProvider in a Lazy,
 * RepositoryModule.provideWorkflowRepository builds the repository from it, and a null repository
 * is rejected.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.repository.workflow.IWorkflowRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for provideWorkflowRepository. The repository gets Retrofit as a Lazy, so nothing is built
 * before its first request.
 */
public final class RepositoryModule_ProvideWorkflowRepositoryFactory implements Factory<IWorkflowRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps both references; neither the module nor retrofitProvider is called before get().
   */
  public RepositoryModule_ProvideWorkflowRepositoryFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IWorkflowRepository get() {
    // The Lazy calls retrofitProvider at most once and remembers the result, so repeated uses
    // inside the repository see the same Retrofit.
    return provideWorkflowRepository(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static RepositoryModule_ProvideWorkflowRepositoryFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideWorkflowRepositoryFactory(module, retrofitProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static IWorkflowRepository provideWorkflowRepository(RepositoryModule instance, Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowRepository(retrofit));
  }
}
