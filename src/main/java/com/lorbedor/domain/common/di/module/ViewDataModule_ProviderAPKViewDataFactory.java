/*
 * Dagger Factory for APKViewData. get() resolves the APK repository, the app data source and the
 * language data source from providers fixed at construction, then passes them with the module to
 * the static providerAPKViewData. That method calls the module's @Provides method and throws
 * NullPointerException if it returns null. The same module is reused on every call, while the
 * providers are asked afresh each time.
 */
package com.lorbedor.domain.common.di.module;

import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.repository.apk.IAPKRepository;
import com.lorbedor.domain.viewdata.apk.APKViewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for providerAPKViewData. Every get() builds a new one; the component caches it.
 */
public final class ViewDataModule_ProviderAPKViewDataFactory implements Factory<APKViewData> {
  private final ViewDataModule module;

  private final Provider<IAPKRepository> apkRepositoryProvider;

  private final Provider<IAppDataSource> appDataSourceProvider;

  private final Provider<ILangInfoDataSource> langInfoDataSourceProvider;

  public ViewDataModule_ProviderAPKViewDataFactory(ViewDataModule module, Provider<IAPKRepository> apkRepositoryProvider, Provider<IAppDataSource> appDataSourceProvider, Provider<ILangInfoDataSource> langInfoDataSourceProvider) {
    this.module = module;
    this.apkRepositoryProvider = apkRepositoryProvider;
    this.appDataSourceProvider = appDataSourceProvider;
    this.langInfoDataSourceProvider = langInfoDataSourceProvider;
  }

  @Override
  public APKViewData get() {
    // Providers are asked left to right: repository, then app data source, then language data
    // source.
    return providerAPKViewData(module, apkRepositoryProvider.get(), appDataSourceProvider.get(), langInfoDataSourceProvider.get());
  }

  public static ViewDataModule_ProviderAPKViewDataFactory create(ViewDataModule module, Provider<IAPKRepository> apkRepositoryProvider, Provider<IAppDataSource> appDataSourceProvider, Provider<ILangInfoDataSource> langInfoDataSourceProvider) {
    return new ViewDataModule_ProviderAPKViewDataFactory(module, apkRepositoryProvider, appDataSourceProvider, langInfoDataSourceProvider);
  }

  public static APKViewData providerAPKViewData(ViewDataModule instance, IAPKRepository apkRepository, IAppDataSource appDataSource, ILangInfoDataSource langInfoDataSource) {
    // The null check makes a null from the module fail here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerAPKViewData(apkRepository, appDataSource, langInfoDataSource));
  }
}
