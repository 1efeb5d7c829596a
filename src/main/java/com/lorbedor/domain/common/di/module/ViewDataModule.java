/*
 * Dagger module that binds each screen's view data type to a plain constructor call over the
 * repositories and data sources Dagger passes in as parameters. Every provider carries
 * @PerActivity, so a component with that scope builds each view data once and hands the same
 * instance to all of its injection points. The methods keep no state and call nothing on their
 * arguments; they only forward them to the constructors.
 */
package com.lorbedor.domain.common.di.module;

import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.company.ICompanyDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.repository.apk.IAPKRepository;
import com.lorbedor.data.repository.company.ICompanyRepository;
import com.lorbedor.data.repository.discussion.IDiscussionRepository;
import com.lorbedor.data.repository.passport.IPassportRepository;
import com.lorbedor.data.repository.workflow.IDelegationRepository;
import com.lorbedor.data.repository.workflow.IWorkflowRepository;
import com.lorbedor.data.repository.worksheet.IWorksheetRepository;
import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.passport.PassportViewData;
import com.lorbedor.domain.viewdata.workflow.DelegationViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;

import dagger.Module;
import dagger.Provides;

/**
 * The view data of the screens, each over its repositories and data sources.
 */
@Module
public class ViewDataModule {

    /**
     * Argument order must match the APKViewData constructor: the repository first, then the app
     * and language data sources.
     */
    @Provides
    @PerActivity
    public APKViewData providerAPKViewData(IAPKRepository apkRepository, IAppDataSource appDataSource, ILangInfoDataSource langInfoDataSource) {
        return new APKViewData(apkRepository, appDataSource, langInfoDataSource);
    }

    /**
     * Parameters arrive data source first and are forwarded in that same order to CompanyViewData.
     */
    @Provides
    @PerActivity
    public CompanyViewData provideCompanyRViewData(ICompanyDataSource companyDataSource, ICompanyRepository companyRepository) {
        return new CompanyViewData(companyDataSource, companyRepository);
    }

    /**
     * The passport view data depends only on the passport repository.
     */
    @Provides
    @PerActivity
    public PassportViewData providePassportViewData(IPassportRepository passportRepository) {
        return new PassportViewData(passportRepository);
    }

    @Provides
    @PerActivity
    public DelegationViewData provideDelegationViewData(IDelegationRepository delegationRepository) {
        return new DelegationViewData(delegationRepository);
    }

    /**
     * Dagger resolves all five parameters from the graph, GlobalEntity among them, before this
     * runs, and they are forwarded in declaration order.
     */
    @Provides
    @PerActivity
    public WorksheetViewData provideWorksheetViewData(IWorksheetRepository worksheetRepository, IDiscussionRepository discussionRepository, GlobalEntity globalEntity, IAppDataSource appDataSource, ILangInfoDataSource langInfoDataSource) {
        return new WorksheetViewData(worksheetRepository, discussionRepository, globalEntity, appDataSource, langInfoDataSource);
    }

    @Provides
    @PerActivity
    public WorkflowViewData provideWorkflowViewData(IWorkflowRepository workflowRepository) {
        return new WorkflowViewData(workflowRepository);
    }
}
