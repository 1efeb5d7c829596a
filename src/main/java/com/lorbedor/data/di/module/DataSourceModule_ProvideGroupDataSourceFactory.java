/*
 * Factory for the group data source. get() pulls a DbHelper and a GlobalEntity from their
 * providers and hands both, with the module, to the static provide method. That method calls
 * provideGroupDataSource and rejects a null result. Nothing built is cached here, so each get()
 * returns a fresh source.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.group.IGroupDataSource;
import com.lorbedor.data.model.global.GlobalEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideGroupDataSourceFactory implements Factory<IGroupDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<GlobalEntity> globalEntityProvider;

  public DataSourceModule_ProvideGroupDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider, Provider<GlobalEntity> globalEntityProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
    this.globalEntityProvider = globalEntityProvider;
  }

  @Override
  public IGroupDataSource get() {
    // Each call asks both providers again, the helper first and then the entity.
    return provideGroupDataSource(module, dbHelperProvider.get(), globalEntityProvider.get());
  }

  public static DataSourceModule_ProvideGroupDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider, Provider<GlobalEntity> globalEntityProvider) {
    return new DataSourceModule_ProvideGroupDataSourceFactory(module, dbHelperProvider, globalEntityProvider);
  }

  public static IGroupDataSource provideGroupDataSource(DataSourceModule instance, DbHelper dbHelper, GlobalEntity globalEntity) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDataSource(dbHelper, globalEntity));
  }
}
