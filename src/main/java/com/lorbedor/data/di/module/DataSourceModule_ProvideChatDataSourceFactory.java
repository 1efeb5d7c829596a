/*
 * Factory for the chat data source. get() pulls a DbHelper and an IResUtil from their providers
 * and passes both, with the module, to the static provide method. That method calls
 * provideChatDataSource and rejects a null result. The factory keeps no instance, so each get()
 * builds a new source.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.chat.IChatDataSource;
import com.lorbedor.data.util.IResUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideChatDataSourceFactory implements Factory<IChatDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<IResUtil> resUtilProvider;

  public DataSourceModule_ProvideChatDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider, Provider<IResUtil> resUtilProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public IChatDataSource get() {
    // The two providers are asked in argument order, the DbHelper first and then the resource
    // lookup, on every call.
    return provideChatDataSource(module, dbHelperProvider.get(), resUtilProvider.get());
  }

  public static DataSourceModule_ProvideChatDataSourceFactory create(DataSourceModule module, Provider<DbHelper> dbHelperProvider, Provider<IResUtil> resUtilProvider) {
    return new DataSourceModule_ProvideChatDataSourceFactory(module, dbHelperProvider, resUtilProvider);
  }

  public static IChatDataSource provideChatDataSource(DataSourceModule instance, DbHelper dbHelper, IResUtil resUtil) {
    // A null from the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChatDataSource(dbHelper, resUtil));
  }
}
