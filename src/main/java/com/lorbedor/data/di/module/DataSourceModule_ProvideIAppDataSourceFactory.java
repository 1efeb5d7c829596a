/*
 * Factory for AppDataSource, bound as IAppDataSource. get() takes a DbHelper from its provider and
 * passes it, with the module, to the static provide method. That method calls
 * provideIAppDataSource and rejects null. No instance is kept, so each get() builds a new store.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.app.IAppDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideIAppDataSourceFactory implements Factory<IAppDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DataSourceModule_ProvideIAppDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IAppDataSource get() {
    // The DbHelper is requested on every call, never stored.
    return provideIAppDataSource(module, dbHelperProvider.get());
  }

  public static DataSourceModule_ProvideIAppDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvideIAppDataSourceFactory(module, dbHelperProvider);
  }

  public static IAppDataSource provideIAppDataSource(DataSourceModule instance, DbHelper dbHelper) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIAppDataSource(dbHelper));
  }
}
