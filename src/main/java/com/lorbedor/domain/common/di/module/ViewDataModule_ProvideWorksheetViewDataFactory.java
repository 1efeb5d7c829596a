/*
 * Dagger Factory for WorksheetViewData. The module and five providers are fixed at construction;
 * get() resolves the worksheet repository, discussion repository, GlobalEntity, app data source
 * and language data source, then hands them with the module to the static
 * provideWorksheetViewData. That method calls the module's @Provides method and throws
 * NullPointerException if it returns null. The providers are asked again on every get(), so each
 * dependency's own binding decides whether it is shared between calls.
 */
package com.lorbedor.domain.common.di.module;

import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.repository.discussion.IDiscussionRepository;
import com.lorbedor.data.repository.worksheet.IWorksheetRepository;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for provideWorksheetViewData. Every get() builds a new one; the component caches it.
 */
public final class ViewDataModule_ProvideWorksheetViewDataFactory implements Factory<WorksheetViewData> {
  private final ViewDataModule module;

  private final Provider<IWorksheetRepository> worksheetRepositoryProvider;

  private final Provider<IDiscussionRepository> discussionRepositoryProvider;

  private final Provider<GlobalEntity> globalEntityProvider;

  private final Provider<IAppDataSource> appDataSourceProvider;

  private final Provider<ILangInfoDataSource> langInfoDataSourceProvider;

  /**
   * Constructor parameter order mirrors the module method's parameter order, and create() passes
   * them through in that order.
   */
  public ViewDataModule_ProvideWorksheetViewDataFactory(ViewDataModule module, Provider<IWorksheetRepository> worksheetRepositoryProvider, Provider<IDiscussionRepository> discussionRepositoryProvider, Provider<GlobalEntity> globalEntityProvider, Provider<IAppDataSource> appDataSourceProvider, Provider<ILangInfoDataSource> langInfoDataSourceProvider) {
    this.module = module;
    this.worksheetRepositoryProvider = worksheetRepositoryProvider;
    this.discussionRepositoryProvider = discussionRepositoryProvider;
    this.globalEntityProvider = globalEntityProvider;
    this.appDataSourceProvider = appDataSourceProvider;
    this.langInfoDataSourceProvider = langInfoDataSourceProvider;
  }

  @Override
  public WorksheetViewData get() {
    // Java evaluates arguments left to right, so the five providers are asked in the order the
    // module method declares its parameters.
    return provideWorksheetViewData(module, worksheetRepositoryProvider.get(), discussionRepositoryProvider.get(), globalEntityProvider.get(), appDataSourceProvider.get(), langInfoDataSourceProvider.get());
  }

  public static ViewDataModule_ProvideWorksheetViewDataFactory create(ViewDataModule module, Provider<IWorksheetRepository> worksheetRepositoryProvider, Provider<IDiscussionRepository> discussionRepositoryProvider, Provider<GlobalEntity> globalEntityProvider, Provider<IAppDataSource> appDataSourceProvider, Provider<ILangInfoDataSource> langInfoDataSourceProvider) {
    return new ViewDataModule_ProvideWorksheetViewDataFactory(module, worksheetRepositoryProvider, discussionRepositoryProvider, globalEntityProvider, appDataSourceProvider, langInfoDataSourceProvider);
  }

  public static WorksheetViewData provideWorksheetViewData(ViewDataModule instance, IWorksheetRepository worksheetRepository, IDiscussionRepository discussionRepository, GlobalEntity globalEntity, IAppDataSource appDataSource, ILangInfoDataSource langInfoDataSource) {
    // The null check makes a null from the module fail here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideWorksheetViewData(worksheetRepository, discussionRepository, globalEntity, appDataSource, langInfoDataSource));
  }
}
