/*
 * Builds the worksheet screens' dependency graph: Builder collects the application component and
 * module instances, WorkSheetComponentImpl wires providers, and inject fills activity fields from
 * them. Application-level objects are fetched from ApplicationComponent on every get() through
 * small wrapper providers, while the two view data objects and the collection list presenter are
 * wrapped in DoubleCheck so each is created once per graph. The presenter depends on both view
 * data providers, which depend on the repository and data source providers, so initialize assigns
 * them in that order.
 */
package com.lorbedor.presentation.ui.worksheet.component;

import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.repository.apk.IAPKRepository;
import com.lorbedor.data.repository.discussion.IDiscussionRepository;
import com.lorbedor.data.repository.worksheet.IWorksheetRepository;
import com.lorbedor.domain.common.di.module.ViewDataModule;
import com.lorbedor.domain.common.di.module.ViewDataModule_ProvideWorksheetViewDataFactory;
import com.lorbedor.domain.common.di.module.ViewDataModule_ProviderAPKViewDataFactory;
import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.worksheet.CollectionListActivity;
import com.lorbedor.presentation.ui.worksheet.CollectionListActivity_MembersInjector;
import com.lorbedor.presentation.ui.worksheet.CopyTemplateSelectActivity;
import com.lorbedor.presentation.ui.worksheet.module.WorkSheetModule;
import com.lorbedor.presentation.ui.worksheet.module.WorkSheetModule_ProvideCollectionListPresenterFactory;
import com.lorbedor.presentation.ui.worksheet.presenter.ICollectionListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the worksheet screens' object graph; instances come only from builder().
 */
public final class DaggerWorkSheetComponent {
    /**
     * Private, so instances of the graph come only through builder().
     */
    private DaggerWorkSheetComponent() {

    }

    /**
     * Each call gives a fresh builder, and each graph built from it holds its own single
     * presenter.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * One graph of providers; the view data and the presenter are made on the first get() and
     * then kept for the life of the graph.
     */
    private static final class WorkSheetComponentImpl implements WorkSheetComponent {
        private final WorkSheetComponentImpl workSheetComponentImpl = this;

        private Provider<IAPKRepository> apkRepositoryProvider;

        private Provider<IAppDataSource> previewAppDataSourceProvider;

        private Provider<ILangInfoDataSource> langinfoDataSourceProvider;

        /**
         * Memoized: the first get() builds APKViewData from the APK repository, preview app data
         * source and language source, and later calls return that same instance.
         */
        private Provider<APKViewData> providerAPKViewDataProvider;

        private Provider<IWorksheetRepository> worksheetRepositoryProvider;

        private Provider<IDiscussionRepository> discussionRepositoryProvider;

        private Provider<GlobalEntity> globalEntityProvider;

        /**
         * Memoized like the APK view data; it shares the preview app and language providers with
         * it, and those fetch from the application component on each get().
         */
        private Provider<WorksheetViewData> provideWorksheetViewDataProvider;

        /**
         * Cached per graph, so two activities injected from one graph get the same presenter.
         */
        private Provider<ICollectionListPresenter> provideCollectionListPresenterProvider;

        /**
         * Only delegates to initialize, so every provider exists before any inject call.
         */
        private WorkSheetComponentImpl(WorkSheetModule workSheetModuleParam, ViewDataModule viewDataModuleParam, ApplicationComponent applicationComponentParam) {

            initialize(workSheetModuleParam, viewDataModuleParam, applicationComponentParam);
        }

        // Each provider is assigned before the factories that take it.
        private void initialize(final WorkSheetModule workSheetModuleParam,
                                final ViewDataModule viewDataModuleParam, final ApplicationComponent applicationComponentParam) {
            // These wrappers are not memoized; the factories below receive the wrappers, not the
            // objects.
            this.apkRepositoryProvider = new ApkRepositoryProvider(applicationComponentParam);
            this.previewAppDataSourceProvider = new PreviewAppDataSourceProvider(applicationComponentParam);
            this.langinfoDataSourceProvider = new LanginfoDataSourceProvider(applicationComponentParam);
            this.providerAPKViewDataProvider = DoubleCheck.provider(ViewDataModule_ProviderAPKViewDataFactory.create(viewDataModuleParam, apkRepositoryProvider, previewAppDataSourceProvider, langinfoDataSourceProvider));
            this.worksheetRepositoryProvider = new WorksheetRepositoryProvider(applicationComponentParam);
            this.discussionRepositoryProvider = new DiscussionRepositoryProvider(applicationComponentParam);
            // Needed only by the worksheet view data factory.
            this.globalEntityProvider = new GlobalEntityProvider(applicationComponentParam);
            this.provideWorksheetViewDataProvider = DoubleCheck.provider(ViewDataModule_ProvideWorksheetViewDataFactory.create(viewDataModuleParam, worksheetRepositoryProvider, discussionRepositoryProvider, globalEntityProvider, previewAppDataSourceProvider, langinfoDataSourceProvider));
            // Assigned last because it takes both memoized view data providers, so the presenter
            // gets the same view data instances as any other user of this graph.
            this.provideCollectionListPresenterProvider = DoubleCheck.provider(WorkSheetModule_ProvideCollectionListPresenterFactory.create(workSheetModuleParam, providerAPKViewDataProvider, provideWorksheetViewDataProvider));
        }

        /**
         * The copy-template screen has no injected members. The call is accepted and does nothing.
         */
        @Override
        public void inject(CopyTemplateSelectActivity copyTemplateSelectActivity) {
        }

        @Override
        public void inject(CollectionListActivity collectionListActivity) {
            injectCollectionListActivity(collectionListActivity);
        }

        private CollectionListActivity injectCollectionListActivity(CollectionListActivity instance) {
            // The first injection builds the presenter and later ones reuse it; the activity's
            // mPresenter field is set through the generated members injector.
            CollectionListActivity_MembersInjector.injectMPresenter(instance, provideCollectionListPresenterProvider.get());
            return instance;
        }

        /**
         * Asks the application component anew on each get(); any caching is the application
         * component's.
         */
        private static final class ApkRepositoryProvider implements Provider<IAPKRepository> {
            private final ApplicationComponent applicationComponent;

            ApkRepositoryProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public IAPKRepository get() {
                // Fails with a NullPointerException if the application component returns null,
                // rather than handing null to a factory.
                return Preconditions.checkNotNullFromComponent(applicationComponent.apkRepository());
            }
        }

        private static final class WorksheetRepositoryProvider implements Provider<IWorksheetRepository> {
            private final ApplicationComponent applicationComponent;

            WorksheetRepositoryProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public IWorksheetRepository get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.worksheetRepository());
            }
        }

        private static final class DiscussionRepositoryProvider implements Provider<IDiscussionRepository> {
            private final ApplicationComponent applicationComponent;

            DiscussionRepositoryProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public IDiscussionRepository get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.discussionRepository());
            }
        }

        private static final class GlobalEntityProvider implements Provider<GlobalEntity> {
            private final ApplicationComponent applicationComponent;

            GlobalEntityProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public GlobalEntity get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.globalEntity());
            }
        }

        private static final class PreviewAppDataSourceProvider implements Provider<IAppDataSource> {
            private final ApplicationComponent applicationComponent;

            PreviewAppDataSourceProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public IAppDataSource get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.previewAppDataSource());
            }
        }

        private static final class LanginfoDataSourceProvider implements Provider<ILangInfoDataSource> {
            private final ApplicationComponent applicationComponent;

            LanginfoDataSourceProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public ILangInfoDataSource get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.langinfoDataSource());
            }
        }
    }

    /**
     * Only applicationComponent is required; the modules have no-argument defaults.
     */
    public static final class Builder {
        /**
         * Left null unless set; build() fills in defaults, as this builder has no setters for the
         * modules.
         */
        private WorkSheetModule workSheetModule;

        private ViewDataModule viewDataModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument throws here at once, not later at build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Can be called again; a second build() makes a separate graph that reuses the module
         * instances created by the first.
         */
        public WorkSheetComponent build() {
            if (workSheetModule == null) {
                this.workSheetModule = new WorkSheetModule();
            }
            if (viewDataModule == null) {
                this.viewDataModule = new ViewDataModule();
            }
            // Throws IllegalStateException when applicationComponent() was never called.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new WorkSheetComponentImpl(workSheetModule, viewDataModule, applicationComponent);
        }
    }
}
