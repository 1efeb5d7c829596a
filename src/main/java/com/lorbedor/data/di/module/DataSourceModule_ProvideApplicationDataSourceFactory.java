/*
 * Factory for the application data source. get() takes a DbHelper from its provider and passes it,
 * with the module, to the static provide method. That method calls the module and rejects a null
 * result. The factory keeps no instance of its own, so each get() returns a new source.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.app.IApplicationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideApplicationDataSourceFactory implements Factory<IApplicationDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DataSourceModule_ProvideApplicationDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IApplicationDataSource get() {
    // The provider is asked on each call, so a scoped provider gives every source the same
    // DbHelper.
    return provideApplicationDataSource(module, dbHelperProvider.get());
  }

  public static DataSourceModule_ProvideApplicationDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvideApplicationDataSourceFactory(module, dbHelperProvider);
  }

  public static IApplicationDataSource provideApplicationDataSource(DataSourceModule instance, DbHelper dbHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // binding fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationDataSource(dbHelper));
  }
}
