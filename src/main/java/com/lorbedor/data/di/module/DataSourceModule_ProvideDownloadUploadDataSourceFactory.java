/*
 * Factory for the download and upload data source. get() takes a DbHelper from its provider and
 * passes it, with the module, to the static provide method. That method calls
 * provideDownloadUploadDataSource and checks the result for null. The factory holds only the
 * module and the provider, so each get() produces a new source.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.knowledge.IDownloadUploadDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDownloadUploadDataSourceFactory implements Factory<IDownloadUploadDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DataSourceModule_ProvideDownloadUploadDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IDownloadUploadDataSource get() {
    // The helper is requested anew from its provider on every call.
    return provideDownloadUploadDataSource(module, dbHelperProvider.get());
  }

  public static DataSourceModule_ProvideDownloadUploadDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvideDownloadUploadDataSourceFactory(module, dbHelperProvider);
  }

  public static IDownloadUploadDataSource provideDownloadUploadDataSource(DataSourceModule instance, DbHelper dbHelper) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadUploadDataSource(dbHelper));
  }
}
