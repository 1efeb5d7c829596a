/*
 * Supplies ITokenDataSource values by handing a DbHelper from dbHelperProvider to
 * DataSourceModule.provideTokenDataSource and rejecting a null answer.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.token.ITokenDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideTokenDataSourceFactory implements Factory<ITokenDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  /**
   * Stores the two references; nothing is fetched yet.
   */
  public DataSourceModule_ProvideTokenDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ITokenDataSource get() {
    // Nothing is stored between calls, so two get() calls make two calls on the module and two on
    // dbHelperProvider.
    return provideTokenDataSource(module, dbHelperProvider.get());
  }

  public static DataSourceModule_ProvideTokenDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvideTokenDataSourceFactory(module, dbHelperProvider);
  }

  /**
   * Shared by get() and direct callers; a null from the module throws NullPointerException.
   */
  public static ITokenDataSource provideTokenDataSource(DataSourceModule instance, DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenDataSource(dbHelper));
  }
}
