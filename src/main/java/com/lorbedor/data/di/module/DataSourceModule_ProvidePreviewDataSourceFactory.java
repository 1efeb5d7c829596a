/*
 * Produces IPreviewDataSource instances for injection: each request fetches a DbHelper from
 * dbHelperProvider, passes it to DataSourceModule.providePreviewDataSource, and rejects a null
 * result.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.preview.IPreviewDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePreviewDataSourceFactory implements Factory<IPreviewDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DataSourceModule_ProvidePreviewDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IPreviewDataSource get() {
    // Keeps nothing between calls: every get() asks dbHelperProvider and the module afresh.
    return providePreviewDataSource(module, dbHelperProvider.get());
  }

  public static DataSourceModule_ProvidePreviewDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvidePreviewDataSourceFactory(module, dbHelperProvider);
  }

  /**
   * A null from the module method ends here as a NullPointerException instead of reaching the
   * class being injected.
   */
  public static IPreviewDataSource providePreviewDataSource(DataSourceModule instance, DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePreviewDataSource(dbHelper));
  }
}
