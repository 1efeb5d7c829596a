/*
 * Factory for the language-entry data source. get() takes a DbHelper from its provider and passes
 * it, with the module, to the static provide method. That method calls provideILangInfoDataSource
 * and checks the result for null. The factory keeps only the module and the provider, so each
 * get() builds a separate source.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideILangInfoDataSourceFactory implements Factory<ILangInfoDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DataSourceModule_ProvideILangInfoDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ILangInfoDataSource get() {
    // The provider is asked on each call for the helper.
    return provideILangInfoDataSource(module, dbHelperProvider.get());
  }

  public static DataSourceModule_ProvideILangInfoDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvideILangInfoDataSourceFactory(module, dbHelperProvider);
  }

  public static ILangInfoDataSource provideILangInfoDataSource(DataSourceModule instance, DbHelper dbHelper) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideILangInfoDataSource(dbHelper));
  }
}
