/*
 * Hands out IQiNiuDataSource objects by passing a DbHelper from dbHelperProvider to
 * DataSourceModule.provideQiNiuDataSource and checking that the answer is not null.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.qiniu.IQiNiuDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideQiNiuDataSourceFactory implements Factory<IQiNiuDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DataSourceModule_ProvideQiNiuDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IQiNiuDataSource get() {
    // The DbHelper is fetched on each call, not when the factory is built, so building the factory
    // never touches the database helper.
    return provideQiNiuDataSource(module, dbHelperProvider.get());
  }

  public static DataSourceModule_ProvideQiNiuDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvideQiNiuDataSourceFactory(module, dbHelperProvider);
  }

  /**
   * Used by get() and callable directly; throws NullPointerException when the module returns null.
   */
  public static IQiNiuDataSource provideQiNiuDataSource(DataSourceModule instance, DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideQiNiuDataSource(dbHelper));
  }
}
