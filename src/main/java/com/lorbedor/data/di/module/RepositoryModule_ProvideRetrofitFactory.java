/*
 * Adapts RepositoryModule.provideRetrofit to a Factory<Retrofit>; it needs nothing but the module,
 * since the client is built from a system property or a string resource.
 */
package com.lorbedor.data.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for provideRetrofit. Every get() builds a new Retrofit; the component caches it.
 */
public final class RepositoryModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRetrofitFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static RepositoryModule_ProvideRetrofitFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideRetrofitFactory(module);
  }

  /**
   * A null client throws NullPointerException here rather than reaching a repository's Lazy.
   */
  public static Retrofit provideRetrofit(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
