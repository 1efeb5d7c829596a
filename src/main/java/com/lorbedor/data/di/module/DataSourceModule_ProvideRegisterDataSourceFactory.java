/*
 * Supplies IRegisterDataSource values: the DbHelper from dbHelperProvider goes to
 * DataSourceModule.provideRegisterDataSource, whose result must not be null.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.register.IRegisterDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideRegisterDataSourceFactory implements Factory<IRegisterDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  /**
   * Only stores its arguments; dbHelperProvider is not called until get().
   */
  public DataSourceModule_ProvideRegisterDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IRegisterDataSource get() {
    // Asks for a DbHelper and a module result on every call; nothing is cached in this class.
    return provideRegisterDataSource(module, dbHelperProvider.get());
  }

  public static DataSourceModule_ProvideRegisterDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvideRegisterDataSourceFactory(module, dbHelperProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static IRegisterDataSource provideRegisterDataSource(DataSourceModule instance, DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterDataSource(dbHelper));
  }
}
