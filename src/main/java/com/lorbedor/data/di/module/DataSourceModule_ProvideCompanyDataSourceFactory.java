/*
 * Factory for the company data source. get() asks its provider for a DbHelper and passes it, with
 * the module, to the static provide method, which calls the module and checks the result for null.
 * No instance is kept, so repeated get() calls build separate sources.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.company.ICompanyDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideCompanyDataSourceFactory implements Factory<ICompanyDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DataSourceModule_ProvideCompanyDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ICompanyDataSource get() {
    // The DbHelper is fetched per call, never stored.
    return provideCompanyDataSource(module, dbHelperProvider.get());
  }

  public static DataSourceModule_ProvideCompanyDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvideCompanyDataSourceFactory(module, dbHelperProvider);
  }

  public static ICompanyDataSource provideCompanyDataSource(DataSourceModule instance, DbHelper dbHelper) {
    // Throws a NullPointerException when provideCompanyDataSource returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyDataSource(dbHelper));
  }
}
