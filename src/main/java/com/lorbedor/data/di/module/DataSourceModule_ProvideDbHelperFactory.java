/*
 * Factory for the DbHelper that every data-source factory depends on. get() takes the GlobalEntity
 * from its provider and passes it, with the module, to the static provide method, which calls
 * provideDbHelper and rejects null. Each get() creates a new helper.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.model.global.GlobalEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final DataSourceModule module;

  private final Provider<GlobalEntity> globalEntityProvider;

  public DataSourceModule_ProvideDbHelperFactory(DataSourceModule module, Provider<GlobalEntity> globalEntityProvider) {
    this.module = module;
    this.globalEntityProvider = globalEntityProvider;
  }

  @Override
  public DbHelper get() {
    // The GlobalEntity is fetched on each call and becomes the helper's source of the current user
    // id.
    return provideDbHelper(module, globalEntityProvider.get());
  }

  public static DataSourceModule_ProvideDbHelperFactory create(DataSourceModule module, Provider<GlobalEntity> globalEntityProvider) {
    return new DataSourceModule_ProvideDbHelperFactory(module, globalEntityProvider);
  }

  public static DbHelper provideDbHelper(DataSourceModule instance, GlobalEntity globalEntity) {
    // A null helper fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDbHelper(globalEntity));
  }
}
