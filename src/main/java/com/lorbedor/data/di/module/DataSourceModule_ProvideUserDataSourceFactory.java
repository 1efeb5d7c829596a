/*
 * Supplies IUserDataSource values, which need two inputs: a DbHelper and a GlobalEntity, each
 * fetched from its own provider and both passed to DataSourceModule.provideUserDataSource. A null
 * result is rejected.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.user.IUserDataSource;
import com.lorbedor.data.model.global.GlobalEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideUserDataSourceFactory implements Factory<IUserDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  /**
   * Only called inside get(); whether it hands back one GlobalEntity or a new one each time
   * depends on the provider passed in.
   */
  private final Provider<GlobalEntity> globalEntityProvider;

  public DataSourceModule_ProvideUserDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider, Provider<GlobalEntity> globalEntityProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
    this.globalEntityProvider = globalEntityProvider;
  }

  @Override
  public IUserDataSource get() {
    // Java evaluates arguments left to right, so the DbHelper is fetched before the GlobalEntity
    // on every call.
    return provideUserDataSource(module, dbHelperProvider.get(), globalEntityProvider.get());
  }

  public static DataSourceModule_ProvideUserDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider, Provider<GlobalEntity> globalEntityProvider) {
    return new DataSourceModule_ProvideUserDataSourceFactory(module, dbHelperProvider, globalEntityProvider);
  }

  public static IUserDataSource provideUserDataSource(DataSourceModule instance, DbHelper dbHelper, GlobalEntity globalEntity) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataSource(dbHelper, globalEntity));
  }
}
