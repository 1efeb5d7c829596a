/*
 * Builds the one HTTP client the data layer uses and the repositories on top of it.
 * provideRetrofit creates a Retrofit that decodes JSON with Gson and lets service methods return
 * RxJava types; each of the seven repository providers wraps that client, received as a Lazy, in
 * its concrete class. Every binding is @Singleton, so a component holds one Retrofit and one
 * instance of each repository, and all of them share that Retrofit.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.repository.apk.IAPKRepository;
import com.lorbedor.data.repository.apk.APKRepository;
import com.lorbedor.data.repository.company.ICompanyRepository;
import com.lorbedor.data.repository.company.CompanyRepository;
import com.lorbedor.data.repository.discussion.IDiscussionRepository;
import com.lorbedor.data.repository.discussion.DiscussionRepository;
import com.lorbedor.data.repository.passport.IPassportRepository;
import com.lorbedor.data.repository.passport.PassportRepository;
import com.lorbedor.data.repository.workflow.IDelegationRepository;
import com.lorbedor.data.repository.workflow.DelegationRepository;
import com.lorbedor.data.repository.workflow.IWorkflowRepository;
import com.lorbedor.data.repository.workflow.WorkflowRepository;
import com.lorbedor.data.repository.worksheet.IWorksheetRepository;
import com.lorbedor.data.repository.worksheet.WorksheetRepository;

import javax.inject.Singleton;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's API and the repositories that call it.
 */
@Module
public class RepositoryModule {

    /**
     * The server's address is the system property lorbedor.api.url when it is set (tests and runs
     * point it at the stand-in server), else the string api_base_url.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit() {
        // System.getProperty evaluates its default argument first, so ResUtil.getStringRes runs
        // even when the property is set. Retrofit rejects a base URL whose path does not end in a
        // slash, so both sources must supply one that does.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lorbedor.api.url", ResUtil.getStringRes(R.string.api_base_url)))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The Lazy lets a repository exist before the client does; the first get() on it triggers
     * provideRetrofit if nothing has built the client yet.
     */
    @Provides
    @Singleton
    public IAPKRepository provideAPKRepository(Lazy<Retrofit> retrofit) {
        return new APKRepository(retrofit);
    }

    @Provides
    @Singleton
    public ICompanyRepository provideCompanyRepository(Lazy<Retrofit> retrofit) {
        return new CompanyRepository(retrofit);
    }

    @Provides
    @Singleton
    public IDiscussionRepository provideDiscussionRepository(Lazy<Retrofit> retrofit) {
        return new DiscussionRepository(retrofit);
    }

    @Provides
    @Singleton
    public IPassportRepository providePassportRepository(Lazy<Retrofit> retrofit) {
        return new PassportRepository(retrofit);
    }

    @Provides
    @Singleton
    public IDelegationRepository provideDelegationRepository(Lazy<Retrofit> retrofit) {
        return new DelegationRepository(retrofit);
    }

    @Provides
    @Singleton
    public IWorkflowRepository provideWorkflowRepository(Lazy<Retrofit> retrofit) {
        return new WorkflowRepository(retrofit);
    }

    @Provides
    @Singleton
    public IWorksheetRepository provideWorksheetRepository(Lazy<Retrofit> retrofit) {
        return new WorksheetRepository(retrofit);
    }
}
