/*
 * Builds one database helper and, from it, each local data source. All are singleton-scoped, so
 * the component creates each at most once and hands the same instance to every dependent. Every
 * source takes the same DbHelper, so they share one opened database and one source for the current
 * user id. The user, contact and group sources also take the GlobalEntity, and the chat source
 * takes a resource lookup. Dagger requires both of those bindings to come from this component's
 * modules.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.cache.source.app.AppDataSource;
import com.lorbedor.data.cache.source.app.ApplicationDataSource;
import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.app.IApplicationDataSource;
import com.lorbedor.data.cache.source.chat.ChatDataSource;
import com.lorbedor.data.cache.source.chat.IChatDataSource;
import com.lorbedor.data.cache.source.company.CompanyDataSource;
import com.lorbedor.data.cache.source.company.ICompanyDataSource;
import com.lorbedor.data.cache.source.contact.ContactDataSource;
import com.lorbedor.data.cache.source.contact.IContactDataSource;
import com.lorbedor.data.cache.source.group.GroupDataSource;
import com.lorbedor.data.cache.source.group.IGroupDataSource;
import com.lorbedor.data.cache.source.knowledge.DownloadUploadDataSource;
import com.lorbedor.data.cache.source.knowledge.IDownloadUploadDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.cache.source.lang.LangInfoDataSource;
import com.lorbedor.data.cache.source.preview.IPreviewDataSource;
import com.lorbedor.data.cache.source.preview.PreviewDataSource;
import com.lorbedor.data.cache.source.qiniu.IQiNiuDataSource;
import com.lorbedor.data.cache.source.qiniu.QiNiuDataSource;
import com.lorbedor.data.cache.source.register.IRegisterDataSource;
import com.lorbedor.data.cache.source.register.RegisterDataSource;
import com.lorbedor.data.cache.source.token.ITokenDataSource;
import com.lorbedor.data.cache.source.token.TokenDataSource;
import com.lorbedor.data.cache.source.user.IUserDataSource;
import com.lorbedor.data.cache.source.user.UserDataSource;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.util.IResUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Creates the data layer's database helper and data sources.
 */
@Module
public class DataSourceModule {

    /**
     * A single DbHelper keeps the database wrapper it opens on first use, so the database is
     * fetched once for all sources. Its current user id comes from the GlobalEntity passed here.
     */
    @Singleton
    @Provides
    DbHelper provideDbHelper(GlobalEntity globalEntity) {
        return new DbHelper(globalEntity);
    }

    /**
     * The token, register, company, application, download-upload, preview, app, QiNiu and language
     * sources take only the DbHelper.
     */
    @Singleton
    @Provides
    ITokenDataSource provideTokenDataSource(DbHelper dbHelper) {
        return new TokenDataSource(dbHelper);
    }

    /**
     * The user, contact and group sources take the GlobalEntity besides the DbHelper.
     */
    @Singleton
    @Provides
    IUserDataSource provideUserDataSource(DbHelper dbHelper, GlobalEntity globalEntity) {
        return new UserDataSource(dbHelper, globalEntity);
    }

    @Singleton
    @Provides
    IRegisterDataSource provideRegisterDataSource(DbHelper dbHelper) {
        return new RegisterDataSource(dbHelper);
    }

    @Singleton
    @Provides
    IContactDataSource provideContactDataSource(DbHelper dbHelper, GlobalEntity globalEntity) {
        return new ContactDataSource(dbHelper, globalEntity);
    }

    @Singleton
    @Provides
    ICompanyDataSource provideCompanyDataSource(DbHelper dbHelper) {
        return new CompanyDataSource(dbHelper);
    }

    @Singleton
    @Provides
    IGroupDataSource provideGroupDataSource(DbHelper dbHelper, GlobalEntity globalEntity) {
        return new GroupDataSource(dbHelper, globalEntity);
    }

    /**
     * The chat source is the only one that needs an IResUtil.
     */
    @Singleton
    @Provides
    IChatDataSource provideChatDataSource(DbHelper dbHelper, IResUtil resUtil) {
        return new ChatDataSource(dbHelper, resUtil);
    }

    @Singleton
    @Provides
    IApplicationDataSource provideApplicationDataSource(DbHelper dbHelper) {
        return new ApplicationDataSource(dbHelper);
    }

    @Singleton
    @Provides
    IDownloadUploadDataSource provideDownloadUploadDataSource(DbHelper dbHelper) {
        return new DownloadUploadDataSource(dbHelper);
    }

    @Singleton
    @Provides
    IPreviewDataSource providePreviewDataSource(DbHelper dbHelper) {
        return new PreviewDataSource(dbHelper);
    }

    /**
     * Binds AppDataSource, the store of home apps and language entries, which the component
     * exposes as previewAppDataSource().
     */
    @Singleton
    @Provides
    IAppDataSource provideIAppDataSource(DbHelper dbHelper) {
        return new AppDataSource(dbHelper);
    }

    @Singleton
    @Provides
    IQiNiuDataSource provideQiNiuDataSource(DbHelper dbHelper) {
        return new QiNiuDataSource(dbHelper);
    }

    /**
     * Binds the language-entry source that the component exposes as langinfoDataSource().
     */
    @Singleton
    @Provides
    ILangInfoDataSource provideILangInfoDataSource(DbHelper dbHelper) {
        return new LangInfoDataSource(dbHelper);
    }
}
