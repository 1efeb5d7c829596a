/*
 * Declares what the app-wide graph hands on to graphs that depend on it: each repository from
 * RepositoryModule, each data source re-exported from DataSourceComponent, and GlobalEntity.
 * DaggerApplicationComponent implements it, and the @Singleton scope lets the repository bindings
 * be kept once per component.
 */
package com.lorbedor.presentation.common.di.componet;

import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.company.ICompanyDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.di.component.DataSourceComponent;
import com.lorbedor.data.di.module.RepositoryModule;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.repository.apk.IAPKRepository;
import com.lorbedor.data.repository.company.ICompanyRepository;
import com.lorbedor.data.repository.discussion.IDiscussionRepository;
import com.lorbedor.data.repository.passport.IPassportRepository;
import com.lorbedor.data.repository.workflow.IDelegationRepository;
import com.lorbedor.data.repository.workflow.IWorkflowRepository;
import com.lorbedor.data.repository.worksheet.IWorksheetRepository;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide graph: the repositories, and the data sources of the local database, that the
 * screens' graphs take from it.
 */
@Singleton
@Component(dependencies = DataSourceComponent.class, modules = RepositoryModule.class)
public interface ApplicationComponent {

    IAPKRepository apkRepository();

    ICompanyDataSource companyDataSource();

    ICompanyRepository companyRepository();

    IDelegationRepository delegationRepository();

    IDiscussionRepository discussionRepository();

    /**
     * GlobalEntity comes from neither the module nor the data-source component; it is built with
     * no arguments and kept for the component's life.
     */
    GlobalEntity globalEntity();

    ILangInfoDataSource langinfoDataSource();

    IPassportRepository passportRepository();

    /**
     * Named preview but typed as the plain IAppDataSource; it passes through whatever
     * DataSourceComponent.previewAppDataSource returns.
     */
    IAppDataSource previewAppDataSource();

    IWorkflowRepository workflowRepository();

    IWorksheetRepository worksheetRepository();
}
