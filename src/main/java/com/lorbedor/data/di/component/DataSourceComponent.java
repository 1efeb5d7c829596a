/*
 * Exposes each local data source as an accessor, so another graph can depend on this component.
 * LorbedorApplication builds it with create() and hands it to the application component. Every
 * binding in DataSourceModule is singleton-scoped, so each accessor returns the same instance for
 * the life of one component, and all these instances share one DbHelper.
 */
package com.lorbedor.data.di.component;

import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.app.IApplicationDataSource;
import com.lorbedor.data.cache.source.chat.IChatDataSource;
import com.lorbedor.data.cache.source.company.ICompanyDataSource;
import com.lorbedor.data.cache.source.contact.IContactDataSource;
import com.lorbedor.data.cache.source.group.IGroupDataSource;
import com.lorbedor.data.cache.source.knowledge.IDownloadUploadDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.cache.source.preview.IPreviewDataSource;
import com.lorbedor.data.cache.source.qiniu.IQiNiuDataSource;
import com.lorbedor.data.cache.source.register.IRegisterDataSource;
import com.lorbedor.data.cache.source.token.ITokenDataSource;
import com.lorbedor.data.cache.source.user.IUserDataSource;
import com.lorbedor.data.di.module.DataSourceModule;
import com.lorbedor.data.di.module.FakeUtilModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The data sources of the local database, one instance each.
 */
@Singleton
@Component(modules = {DataSourceModule.class, FakeUtilModule.class})
public interface DataSourceComponent {

    ITokenDataSource tokenDataSource();

    IUserDataSource userDataSource();

    IRegisterDataSource registerDataSource();

    IContactDataSource contactDataSource();

    ICompanyDataSource companyDataSource();

    IGroupDataSource groupDataSource();

    IChatDataSource chatDataSource();

    IApplicationDataSource applicationDataSource();

    IDownloadUploadDataSource downloadUploadDataSource();

    IPreviewDataSource previewDataSource();

    // Returns AppDataSource, the home-app and language-entry store that provideIAppDataSource
    // builds.
    IAppDataSource previewAppDataSource();

    IQiNiuDataSource qiNiuDataSource();

    // Returns LangInfoDataSource. The language entries written by AppDataSource do not go through
    // it.
    ILangInfoDataSource langinfoDataSource();
}
