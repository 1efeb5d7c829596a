/*
 * Wires the data-layer objects behind DataSourceComponent. Builder collects a DataSourceModule and
 * a FakeUtilModule, substituting default instances for any not supplied, and hands them to
 * DataSourceComponentImpl. Its initialize creates one provider per dependency: GlobalEntity first,
 * then a DbHelper built from it, then each data source built from the DbHelper and, for some,
 * GlobalEntity or the resource utility. Every provider is wrapped in DoubleCheck, so each object
 * is created on first request and the same instance is returned afterwards by that component,
 * whose accessor methods only read those providers.
 */
package com.lorbedor.data.di.component;

import com.lorbedor.data.cache.db.DbHelper;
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
import com.lorbedor.data.di.module.DataSourceModule_ProvideApplicationDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideChatDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideCompanyDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideContactDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideDbHelperFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideDownloadUploadDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideGroupDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideIAppDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideILangInfoDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvidePreviewDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideQiNiuDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideRegisterDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideTokenDataSourceFactory;
import com.lorbedor.data.di.module.DataSourceModule_ProvideUserDataSourceFactory;
import com.lorbedor.data.di.module.FakeUtilModule;
import com.lorbedor.data.di.module.FakeUtilModule_ProvideResUtilFactory;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.model.global.GlobalEntity_Factory;
import com.lorbedor.data.util.IResUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point holding only static factories; the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerDataSourceComponent {
  private DaggerDataSourceComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component whose modules are both default-constructed, the same as calling build
   * on a fresh Builder with no setters.
   */
  public static DataSourceComponent create() {
    return builder().build();
  }

  public static final class Builder {
    private DataSourceModule dataSourceModule;

    private FakeUtilModule fakeUtilModule;

    private Builder() {}

    /**
     * A module left unset is replaced by a new default instance, so build never passes null on.
     * Each call returns a separate component with its own providers, so two components do not
     * share their cached data sources, GlobalEntity or DbHelper.
     */
    public DataSourceComponent build() {
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (fakeUtilModule == null) {
        this.fakeUtilModule = new FakeUtilModule();
      }
      return new DataSourceComponentImpl(dataSourceModule, fakeUtilModule);
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull; a second
     * call replaces the first module. Returning this allows chained calls before build.
     */
    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder fakeUtilModule(FakeUtilModule fakeUtilModule) {
      this.fakeUtilModule = Preconditions.checkNotNull(fakeUtilModule);
      return this;
    }
  }

  /**
   * Holds one provider per binding; the fields are filled once by initialize from the constructor
   * and are only read afterwards.
   */
  private static final class DataSourceComponentImpl implements DataSourceComponent {
    private final DataSourceComponentImpl dataSourceComponentImpl = this;

    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<GlobalEntity> globalEntityProvider;

    private Provider<ITokenDataSource> provideTokenDataSourceProvider;

    private Provider<IUserDataSource> provideUserDataSourceProvider;

    private Provider<IRegisterDataSource> provideRegisterDataSourceProvider;

    private Provider<IContactDataSource> provideContactDataSourceProvider;

    private Provider<ICompanyDataSource> provideCompanyDataSourceProvider;

    private Provider<IGroupDataSource> provideGroupDataSourceProvider;

    private Provider<IResUtil> provideResUtilProvider;

    private Provider<IChatDataSource> provideChatDataSourceProvider;

    private Provider<IApplicationDataSource> provideApplicationDataSourceProvider;

    private Provider<IDownloadUploadDataSource> provideDownloadUploadDataSourceProvider;

    private Provider<IPreviewDataSource> providePreviewDataSourceProvider;

    private Provider<IAppDataSource> provideIAppDataSourceProvider;

    private Provider<IQiNiuDataSource> provideQiNiuDataSourceProvider;

    private Provider<ILangInfoDataSource> provideILangInfoDataSourceProvider;

    private DataSourceComponentImpl(DataSourceModule dataSourceModule,
        FakeUtilModule fakeUtilModule) {

      initialize(dataSourceModule, fakeUtilModule);
    }

    /**
     * Order matters: each factory captures the provider fields it depends on when it is created,
     * so a dependency assigned after its consumer would be handed over as null. Nothing is
     * instantiated here; DoubleCheck defers creation to the first get call, guards that first
     * creation against concurrent callers, and then returns the cached instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DataSourceModule dataSourceModule,
        final FakeUtilModule fakeUtilModule) {
      // Assigned first because the DbHelper factory in the next statement and the user, contact
      // and group factories all take this provider, so one GlobalEntity backs all of them.
      this.globalEntityProvider = DoubleCheck.provider(GlobalEntity_Factory.create());
      // Every data source factory below receives this provider, so all of them work against the
      // same DbHelper instance.
      this.provideDbHelperProvider = DoubleCheck.provider(DataSourceModule_ProvideDbHelperFactory.create(dataSourceModule, globalEntityProvider));
      this.provideTokenDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideTokenDataSourceFactory.create(dataSourceModule, provideDbHelperProvider));
      // User, contact and group sources also receive GlobalEntity; chat instead receives the
      // resource utility, and all the others receive only the DbHelper.
      this.provideUserDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideUserDataSourceFactory.create(dataSourceModule, provideDbHelperProvider, globalEntityProvider));
      this.provideRegisterDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideRegisterDataSourceFactory.create(dataSourceModule, provideDbHelperProvider));
      this.provideContactDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideContactDataSourceFactory.create(dataSourceModule, provideDbHelperProvider, globalEntityProvider));
      this.provideCompanyDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideCompanyDataSourceFactory.create(dataSourceModule, provideDbHelperProvider));
      this.provideGroupDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideGroupDataSourceFactory.create(dataSourceModule, provideDbHelperProvider, globalEntityProvider));
      // The only provider taken from FakeUtilModule; it must exist before the chat factory in the
      // next statement, which is its sole consumer here.
      this.provideResUtilProvider = DoubleCheck.provider(FakeUtilModule_ProvideResUtilFactory.create(fakeUtilModule));
      this.provideChatDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideChatDataSourceFactory.create(dataSourceModule, provideDbHelperProvider, provideResUtilProvider));
      this.provideApplicationDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideApplicationDataSourceFactory.create(dataSourceModule, provideDbHelperProvider));
      this.provideDownloadUploadDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideDownloadUploadDataSourceFactory.create(dataSourceModule, provideDbHelperProvider));
      this.providePreviewDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvidePreviewDataSourceFactory.create(dataSourceModule, provideDbHelperProvider));
      this.provideIAppDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideIAppDataSourceFactory.create(dataSourceModule, provideDbHelperProvider));
      this.provideQiNiuDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideQiNiuDataSourceFactory.create(dataSourceModule, provideDbHelperProvider));
      this.provideILangInfoDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideILangInfoDataSourceFactory.create(dataSourceModule, provideDbHelperProvider));
    }

    /**
     * Each accessor calls get on its provider: the first call creates the data source with its
     * dependencies, and later calls on this component return that same object.
     */
    @Override
    public ITokenDataSource tokenDataSource() {
      return provideTokenDataSourceProvider.get();
    }

    @Override
    public IUserDataSource userDataSource() {
      return provideUserDataSourceProvider.get();
    }

    @Override
    public IRegisterDataSource registerDataSource() {
      return provideRegisterDataSourceProvider.get();
    }

    @Override
    public IContactDataSource contactDataSource() {
      return provideContactDataSourceProvider.get();
    }

    @Override
    public ICompanyDataSource companyDataSource() {
      return provideCompanyDataSourceProvider.get();
    }

    @Override
    public IGroupDataSource groupDataSource() {
      return provideGroupDataSourceProvider.get();
    }

    @Override
    public IChatDataSource chatDataSource() {
      return provideChatDataSourceProvider.get();
    }

    @Override
    public IApplicationDataSource applicationDataSource() {
      return provideApplicationDataSourceProvider.get();
    }

    @Override
    public IDownloadUploadDataSource downloadUploadDataSource() {
      return provideDownloadUploadDataSourceProvider.get();
    }

    @Override
    public IPreviewDataSource previewDataSource() {
      return providePreviewDataSourceProvider.get();
    }

    /**
     * Returns the IAppDataSource produced by provideIAppDataSourceProvider, which the module
     * builds from the shared DbHelper.
     */
    @Override
    public IAppDataSource previewAppDataSource() {
      return provideIAppDataSourceProvider.get();
    }

    @Override
    public IQiNiuDataSource qiNiuDataSource() {
      return provideQiNiuDataSourceProvider.get();
    }

    @Override
    public ILangInfoDataSource langinfoDataSource() {
      return provideILangInfoDataSourceProvider.get();
    }
  }
}
