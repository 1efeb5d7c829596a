/*
 * Dagger Factory for CompanyViewData. get() pulls a company data source and a company repository
 * from the providers fixed at construction and passes them, with the module, to the static
 * provideCompanyRViewData, which calls the module method and throws NullPointerException if it
 * returns null. Each get() asks both providers again but always reuses the same module.
 */
package com.lorbedor.domain.common.di.module;

import com.lorbedor.data.cache.source.company.ICompanyDataSource;
import com.lorbedor.data.repository.company.ICompanyRepository;
import com.lorbedor.domain.viewdata.company.CompanyViewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for provideCompanyRViewData. Every get() builds a new one; the component caches it.
 */
public final class ViewDataModule_ProvideCompanyRViewDataFactory implements Factory<CompanyViewData> {
  private final ViewDataModule module;

  private final Provider<ICompanyDataSource> companyDataSourceProvider;

  private final Provider<ICompanyRepository> companyRepositoryProvider;

  public ViewDataModule_ProvideCompanyRViewDataFactory(ViewDataModule module, Provider<ICompanyDataSource> companyDataSourceProvider, Provider<ICompanyRepository> companyRepositoryProvider) {
    this.module = module;
    this.companyDataSourceProvider = companyDataSourceProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public CompanyViewData get() {
    // Java evaluates arguments left to right, so the data source provider is asked before the
    // repository provider.
    return provideCompanyRViewData(module, companyDataSourceProvider.get(), companyRepositoryProvider.get());
  }

  public static ViewDataModule_ProvideCompanyRViewDataFactory create(ViewDataModule module, Provider<ICompanyDataSource> companyDataSourceProvider, Provider<ICompanyRepository> companyRepositoryProvider) {
    return new ViewDataModule_ProvideCompanyRViewDataFactory(module, companyDataSourceProvider, companyRepositoryProvider);
  }

  public static CompanyViewData provideCompanyRViewData(ViewDataModule instance, ICompanyDataSource companyDataSource, ICompanyRepository companyRepository) {
    // checkNotNullFromProvides turns a null from the @Provides method into a NullPointerException
    // here rather than at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyRViewData(companyDataSource, companyRepository));
  }
}
