/*
 * Factory for the contact data source. get() pulls a DbHelper and a GlobalEntity from their
 * providers and hands them, with the module, to the static provide method. That method calls
 * provideContactDataSource and rejects a null result. The factory keeps no built source, so every
 * get() yields a new one.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.contact.IContactDataSource;
import com.lorbedor.data.model.global.GlobalEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideContactDataSourceFactory implements Factory<IContactDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<GlobalEntity> globalEntityProvider;

  public DataSourceModule_ProvideContactDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider, Provider<GlobalEntity> globalEntityProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
    this.globalEntityProvider = globalEntityProvider;
  }

  @Override
  public IContactDataSource get() {
    // Both providers are asked on each call. If they are scoped, every contact source receives the
    // same helper and entity.
    return provideContactDataSource(module, dbHelperProvider.get(), globalEntityProvider.get());
  }

  public static DataSourceModule_ProvideContactDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider, Provider<GlobalEntity> globalEntityProvider) {
    return new DataSourceModule_ProvideContactDataSourceFactory(module, dbHelperProvider, globalEntityProvider);
  }

  public static IContactDataSource provideContactDataSource(DataSourceModule instance, DbHelper dbHelper, GlobalEntity globalEntity) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException right
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactDataSource(dbHelper, globalEntity));
  }
}
