/*
 * Assembles the concrete ApplicationComponent. The Builder collects a RepositoryModule and a
 * DataSourceComponent, and build() hands both to ApplicationComponentImpl, whose constructor wires
 * one memoizing provider for each repository and one for GlobalEntity. Repository accessors go
 * through those providers, while data-source accessors forward straight to the
 * DataSourceComponent. The builder must receive the data-source component before build(); the
 * module is optional.
 */
package com.lorbedor.presentation.common.di.componet;

import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.company.ICompanyDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.di.component.DataSourceComponent;
import com.lorbedor.data.di.module.RepositoryModule;
import com.lorbedor.data.di.module.RepositoryModule_ProvideAPKRepositoryFactory;
import com.lorbedor.data.di.module.RepositoryModule_ProvideCompanyRepositoryFactory;
import com.lorbedor.data.di.module.RepositoryModule_ProvideDelegationRepositoryFactory;
import com.lorbedor.data.di.module.RepositoryModule_ProvideDiscussionRepositoryFactory;
import com.lorbedor.data.di.module.RepositoryModule_ProvidePassportRepositoryFactory;
import com.lorbedor.data.di.module.RepositoryModule_ProvideRetrofitFactory;
import com.lorbedor.data.di.module.RepositoryModule_ProvideWorkflowRepositoryFactory;
import com.lorbedor.data.di.module.RepositoryModule_ProvideWorksheetRepositoryFactory;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.model.global.GlobalEntity_Factory;
import com.lorbedor.data.repository.apk.IAPKRepository;
import com.lorbedor.data.repository.company.ICompanyRepository;
import com.lorbedor.data.repository.discussion.IDiscussionRepository;
import com.lorbedor.data.repository.passport.IPassportRepository;
import com.lorbedor.data.repository.workflow.IDelegationRepository;
import com.lorbedor.data.repository.workflow.IWorkflowRepository;
import com.lorbedor.data.repository.worksheet.IWorksheetRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the ApplicationComponent graph: the repositories from RepositoryModule, the data sources
 * from the DataSourceComponent it is given.
 */
public final class DaggerApplicationComponent {
  /**
   * No instances; graphs are made only through builder().
   */
  private DaggerApplicationComponent() {}

  /**
   * Each call returns a fresh Builder, so separate builds give separate graphs with separate
   * cached repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RepositoryModule repositoryModule;

    private DataSourceComponent dataSourceComponent;

    private Builder() {}

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Rejects null at once with a NullPointerException rather than letting the failure surface
      // later.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder dataSourceComponent(DataSourceComponent dataSourceComponent) {
      // Same eager null check; a later call replaces an earlier component.
      this.dataSourceComponent = Preconditions.checkNotNull(dataSourceComponent);
      return this;
    }

    /**
     * The module defaults to a new one; a missing data-source component throws
     * IllegalStateException.
     */
    public ApplicationComponent build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(dataSourceComponent, DataSourceComponent.class);
      // Each build() yields a new component over the module and data-source objects the builder
      // holds, so two builds share those inputs but not their cached repositories.
      return new ApplicationComponentImpl(repositoryModule, dataSourceComponent);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Held for the component's life; after construction only the data-source accessors read it.
     */
    private final DataSourceComponent dataSourceComponent;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<IAPKRepository> provideAPKRepositoryProvider;

    private Provider<ICompanyRepository> provideCompanyRepositoryProvider;

    private Provider<IDelegationRepository> provideDelegationRepositoryProvider;

    private Provider<IDiscussionRepository> provideDiscussionRepositoryProvider;

    private Provider<GlobalEntity> globalEntityProvider;

    private Provider<IPassportRepository> providePassportRepositoryProvider;

    private Provider<IWorkflowRepository> provideWorkflowRepositoryProvider;

    private Provider<IWorksheetRepository> provideWorksheetRepositoryProvider;

    private ApplicationComponentImpl(RepositoryModule repositoryModuleParam,
        DataSourceComponent dataSourceComponentParam) {
      this.dataSourceComponent = dataSourceComponentParam;
      initialize(repositoryModuleParam, dataSourceComponentParam);
    }

    /**
     * Every binding is created on its first get() and kept. The repositories share one Retrofit,
     * which is built only when the first of them makes its first request.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RepositoryModule repositoryModuleParam,
        final DataSourceComponent dataSourceComponentParam) {
      // Assigned first because each repository factory below receives this field's current value;
      // moved after them, they would be handed null and fail on their first get().
      this.provideRetrofitProvider = DoubleCheck.provider(RepositoryModule_ProvideRetrofitFactory.create(repositoryModuleParam));
      // DoubleCheck wraps the factory so that get() runs it once under a lock and afterwards
      // returns the stored result, also on other threads; each line below works the same way.
      this.provideAPKRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAPKRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
      this.provideCompanyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCompanyRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
      this.provideDelegationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDelegationRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
      this.provideDiscussionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDiscussionRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
      // GlobalEntity's factory takes neither the module nor Retrofit, so creating it never
      // triggers building Retrofit.
      this.globalEntityProvider = DoubleCheck.provider(GlobalEntity_Factory.create());
      this.providePassportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePassportRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
      this.provideWorkflowRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWorkflowRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
      this.provideWorksheetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWorksheetRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    }

    @Override
    public IAPKRepository apkRepository() {
      // Returns the same repository instance on every call for this component.
      return provideAPKRepositoryProvider.get();
    }

    /**
     * The data sources are the data-source component's own, asked for on each call.
     */
    @Override
    public ICompanyDataSource companyDataSource() {
      // checkNotNullFromComponent turns a null from the data-source component into a
      // NullPointerException here instead of passing the null on.
      return Preconditions.checkNotNullFromComponent(dataSourceComponent.companyDataSource());
    }

    @Override
    public ICompanyRepository companyRepository() {
      // Built with the shared Retrofit on the first call and returned unchanged afterwards.
      return provideCompanyRepositoryProvider.get();
    }

    @Override
    public IDelegationRepository delegationRepository() {
      return provideDelegationRepositoryProvider.get();
    }

    @Override
    public IDiscussionRepository discussionRepository() {
      return provideDiscussionRepositoryProvider.get();
    }

    @Override
    public GlobalEntity globalEntity() {
      // The first call builds GlobalEntity through its no-argument factory; later calls return
      // that same object.
      return globalEntityProvider.get();
    }

    @Override
    public ILangInfoDataSource langinfoDataSource() {
      // Same forwarding and null check as companyDataSource; nothing is cached on this side.
      return Preconditions.checkNotNullFromComponent(dataSourceComponent.langinfoDataSource());
    }

    @Override
    public IPassportRepository passportRepository() {
      // Same per-component caching as the other repositories.
      return providePassportRepositoryProvider.get();
    }

    @Override
    public IAppDataSource previewAppDataSource() {
      // Forwards to the dependency method of the same name, with the same null check.
      return Preconditions.checkNotNullFromComponent(dataSourceComponent.previewAppDataSource());
    }

    @Override
    public IWorkflowRepository workflowRepository() {
      return provideWorkflowRepositoryProvider.get();
    }

    @Override
    public IWorksheetRepository worksheetRepository() {
      // Cached per component like the other repositories: two components built separately return
      // different instances.
      return provideWorksheetRepositoryProvider.get();
    }
  }
}
