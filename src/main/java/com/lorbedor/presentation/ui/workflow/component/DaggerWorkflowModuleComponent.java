/*
 * Builds the dependency graph for the workflow, delegation and filter screens and hands each
 * screen its presenter through its `inject` method. `Builder` collects two modules and an
 * `ApplicationComponent`, then `WorkflowModuleComponentImpl.initialize` wires providers in
 * dependency order. Repositories and data sources are fetched from the `ApplicationComponent` on
 * each request. View data objects and presenters are wrapped in `DoubleCheck`, so each is built on
 * first request and then reused for the life of that component instance. Several screens therefore
 * share one presenter, and several presenters share one view data object.
 */
package com.lorbedor.presentation.ui.workflow.component;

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
import com.lorbedor.domain.common.di.module.ViewDataModule;
import com.lorbedor.domain.common.di.module.ViewDataModule_ProvideCompanyRViewDataFactory;
import com.lorbedor.domain.common.di.module.ViewDataModule_ProvideDelegationViewDataFactory;
import com.lorbedor.domain.common.di.module.ViewDataModule_ProvidePassportViewDataFactory;
import com.lorbedor.domain.common.di.module.ViewDataModule_ProvideWorkflowViewDataFactory;
import com.lorbedor.domain.common.di.module.ViewDataModule_ProvideWorksheetViewDataFactory;
import com.lorbedor.domain.common.di.module.ViewDataModule_ProviderAPKViewDataFactory;
import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.passport.PassportViewData;
import com.lorbedor.domain.viewdata.workflow.DelegationViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.workflow.AddDelegateActivity;
import com.lorbedor.presentation.ui.workflow.AddDelegateActivity_MembersInjector;
import com.lorbedor.presentation.ui.workflow.DelegateListActivity;
import com.lorbedor.presentation.ui.workflow.DelegateListActivity_MembersInjector;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoFragment;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoFragment_MembersInjector;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoListFragment;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoListFragment_MembersInjector;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoPagerActivity;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoPagerActivity_MembersInjector;
import com.lorbedor.presentation.ui.workflow.WorkflowDetailActivity;
import com.lorbedor.presentation.ui.workflow.WorkflowDetailActivity_MembersInjector;
import com.lorbedor.presentation.ui.workflow.WorkflowTodoActivity;
import com.lorbedor.presentation.ui.workflow.WorkflowTodoActivity_MembersInjector;
import com.lorbedor.presentation.ui.workflow.fragment.AddDelagtionOriganSelectorFragment;
import com.lorbedor.presentation.ui.workflow.fragment.AddDelegationOriganSelectorContainerFragment;
import com.lorbedor.presentation.ui.workflow.fragment.SelectWorkFlowAppProcessFragment;
import com.lorbedor.presentation.ui.workflow.fragment.SelectWorkFlowAppProcessFragment_MembersInjector;
import com.lorbedor.presentation.ui.workflow.fragment.SelectWorkFlowFilterAppFragment;
import com.lorbedor.presentation.ui.workflow.fragment.SelectWorkFlowFilterAppFragment_MembersInjector;
import com.lorbedor.presentation.ui.workflow.fragment.WorkFlowToDoFilterFirstFragment;
import com.lorbedor.presentation.ui.workflow.fragment.WorkFlowToDoFilterFirstFragment_MembersInjector;
import com.lorbedor.presentation.ui.workflow.fragment.WorkflowProgressFragment;
import com.lorbedor.presentation.ui.workflow.fragment.WorkflowProgressFragment_MembersInjector;
import com.lorbedor.presentation.ui.workflow.fragment.WorkflowProgressV2Fragment;
import com.lorbedor.presentation.ui.workflow.fragment.WorkflowProgressV2Fragment_MembersInjector;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderDetailInfoPresenterFactory;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderIAddDelegatePresenterFactory;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderIDelegateListPresenterFactory;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderINewWorkFlowToDoActivityPresenterFactory;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderINewWorkFlowToDoPagerPresenterFactory;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderISelectWorkFlowAppProcessPresenterFactory;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderISelectWorkFlowFilterAppPresenterFactory;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderIWorkFlowToDoFilterFirstPresenterFactory;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderNewWorkFlowToDoLisPresenterFactory;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule_ProviderPendingPresenterFactory;
import com.lorbedor.presentation.ui.workflow.presenter.IAddDelegatePresenter;
import com.lorbedor.presentation.ui.workflow.presenter.IDelegateListPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoActivityPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoLisPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoPagerPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowAppProcessPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowFilterAppPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.IWorkFlowToDoFilterFirstPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowDetailPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowTodoPresenter;
import com.lorbedor.presentation.ui.workflow.widget.SelectBatchBottomDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for callers. Obtain a `Builder` through `builder()`, supply at least the
 * `ApplicationComponent`, and call `build()` to get a working `WorkflowModuleComponent`.
 */
public final class DaggerWorkflowModuleComponent {
    /**
     * The private constructor means the class is never instantiated. Its only use is the static
     * `builder()` method.
     */
    private DaggerWorkflowModuleComponent() {

    }

    /**
     * Each call returns a fresh `Builder` with no modules or parent component set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds one provider per binding. Objects are created lazily: `initialize` only links
     * providers together, and nothing is built until an `inject` method calls `get()` on a
     * presenter provider. Two components built separately have independent `DoubleCheck` caches,
     * so they never share presenters or view data.
     */
    private static final class WorkflowModuleComponentImpl implements WorkflowModuleComponent {
        /**
         * Memoized source of the presenter given to `WorkflowTodoActivity`. It is built from the
         * shared `WorkflowViewData`.
         */
        private Provider<IWorkflowTodoPresenter> providerPendingPresenterProvider;

        /**
         * One `WorkflowViewData` per component, shared by six presenter factories (pending,
         * detail, to-do list, to-do activity, filter-first, app-process). The first of those
         * presenters to be built creates it, and the other five receive the same instance.
         */
        private Provider<WorkflowViewData> provideWorkflowViewDataProvider;

        /**
         * Not memoized. Each `get()` asks the `ApplicationComponent` again, so whether the
         * repository is a single instance is up to that component.
         */
        private Provider<IWorkflowRepository> workflowRepositoryProvider;

        private Provider<PassportViewData> providePassportViewDataProvider;

        private Provider<IPassportRepository> passportRepositoryProvider;

        /**
         * This one presenter instance is injected into `WorkflowDetailActivity`,
         * `WorkflowProgressFragment` and `WorkflowProgressV2Fragment`. State one of them sets on
         * it is visible to the other two within the same component.
         */
        private Provider<IWorkflowDetailPresenter> providerDetailInfoPresenterProvider;

        private Provider<INewWorkFlowToDoLisPresenter> providerNewWorkFlowToDoLisPresenterProvider;

        private Provider<ISelectWorkFlowFilterAppPresenter> providerISelectWorkFlowFilterAppPresenterProvider;

        /**
         * Shared by the filter-app and filter-first presenters, so both see the same `APKViewData`
         * instance.
         */
        private Provider<APKViewData> providerAPKViewDataProvider;

        private Provider<IAPKRepository> apkRepositoryProvider;

        private Provider<INewWorkFlowToDoActivityPresenter> providerINewWorkFlowToDoActivityPresenterProvider;

        private Provider<IWorkFlowToDoFilterFirstPresenter> providerIWorkFlowToDoFilterFirstPresenterProvider;

        private Provider<ISelectWorkFlowAppProcessPresenter> providerISelectWorkFlowAppProcessPresenterProvider;

        private Provider<INewWorkFlowToDoPagerPresenter> providerINewWorkFlowToDoPagerPresenterProvider;

        /**
         * Shared by the pager, delegate-list and add-delegate presenters. All three therefore work
         * against one `DelegationViewData` object.
         */
        private Provider<DelegationViewData> provideDelegationViewDataProvider;

        private Provider<IDelegationRepository> delegationRepositoryProvider;

        private Provider<IDelegateListPresenter> providerIDelegateListPresenterProvider;

        private Provider<IAddDelegatePresenter> providerIAddDelegatePresenterProvider;

        /**
         * Built from both the company data source and the company repository. Its only consumer
         * here is the add-delegate presenter.
         */
        private Provider<CompanyViewData> provideCompanyRViewDataProvider;

        private final WorkflowModuleComponentImpl workflowModuleComponentImpl = this;

        private Provider<WorksheetViewData> provideWorksheetViewDataProvider;

        private Provider<IWorksheetRepository> worksheetRepositoryProvider;

        private Provider<IDiscussionRepository> discussionRepositoryProvider;

        private Provider<GlobalEntity> globalEntityProvider;

        /**
         * Used by two view data bindings, worksheet and APK, together with
         * `langinfoDataSourceProvider`.
         */
        private Provider<IAppDataSource> previewAppDataSourceProvider;

        private Provider<ILangInfoDataSource> langinfoDataSourceProvider;

        private Provider<ICompanyDataSource> companyDataSourceProvider;

        private Provider<ICompanyRepository> companyRepositoryProvider;

        /**
         * Does all wiring eagerly in the constructor, so a component returned by `build()` is
         * ready for any `inject` call. No object graph is instantiated yet.
         */
        private WorkflowModuleComponentImpl(WorkflowModule workflowModuleParam, ViewDataModule viewDataModuleParam, ApplicationComponent applicationComponentParam) {

            initialize(workflowModuleParam, viewDataModuleParam, applicationComponentParam);
        }

        /**
         * Order matters here. Each factory `create` receives the current value of the provider
         * fields it depends on, so every dependency field must be assigned on an earlier line. If
         * the lines are reordered so a field is still null when passed, the factory holds a null
         * provider and fails only later, inside `get()`. The `DoubleCheck.provider` wrapper caches
         * the first result and hands it back on every later call.
         */
        private void initialize(final WorkflowModule workflowModuleParam,
                                final ViewDataModule viewDataModuleParam, final ApplicationComponent applicationComponentParam) {
            // Plain delegating provider. Its `get()` calls into the parent component every time,
            // and it is wrapped by the cached view data provider on the next line.
            this.workflowRepositoryProvider = new WorkflowRepositoryProvider(applicationComponentParam);
            // The factory passes the repository to `ViewDataModule`. `DoubleCheck` ensures this
            // module method runs at most once per component.
            this.provideWorkflowViewDataProvider = DoubleCheck.provider(ViewDataModule_ProvideWorkflowViewDataFactory.create(viewDataModuleParam, workflowRepositoryProvider));
            // Caching the presenter means repeated injections of `WorkflowTodoActivity` through
            // this component receive the same presenter object, not a new one per screen instance.
            this.providerPendingPresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderPendingPresenterFactory.create(workflowModuleParam, provideWorkflowViewDataProvider));
            this.passportRepositoryProvider = new PassportRepositoryProvider(applicationComponentParam);
            this.providePassportViewDataProvider = DoubleCheck.provider(ViewDataModule_ProvidePassportViewDataFactory.create(viewDataModuleParam, passportRepositoryProvider));
            this.worksheetRepositoryProvider = new WorksheetRepositoryProvider(applicationComponentParam);
            this.discussionRepositoryProvider = new DiscussionRepositoryProvider(applicationComponentParam);
            this.globalEntityProvider = new GlobalEntityProvider(applicationComponentParam);
            this.previewAppDataSourceProvider = new PreviewAppDataSourceProvider(applicationComponentParam);
            this.langinfoDataSourceProvider = new LanginfoDataSourceProvider(applicationComponentParam);
            // The worksheet view data needs five parent-supplied dependencies. Building it
            // triggers one call to each of the five corresponding `ApplicationComponent`
            // accessors, and any of them returning null aborts the build with a
            // `NullPointerException`.
            this.provideWorksheetViewDataProvider = DoubleCheck.provider(ViewDataModule_ProvideWorksheetViewDataFactory.create(viewDataModuleParam, worksheetRepositoryProvider, discussionRepositoryProvider, globalEntityProvider, previewAppDataSourceProvider, langinfoDataSourceProvider));
            // The detail presenter depends on three view data bindings. For example, injecting
            // `WorkflowDetailActivity` first builds `WorkflowViewData`, `PassportViewData` and
            // `WorksheetViewData` as needed. A later `WorkflowProgressFragment` injection reuses
            // the cached presenter and builds nothing new.
            this.providerDetailInfoPresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderDetailInfoPresenterFactory.create(workflowModuleParam, provideWorkflowViewDataProvider, providePassportViewDataProvider, provideWorksheetViewDataProvider));
            this.providerNewWorkFlowToDoLisPresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderNewWorkFlowToDoLisPresenterFactory.create(workflowModuleParam, provideWorkflowViewDataProvider, providePassportViewDataProvider));
            this.apkRepositoryProvider = new ApkRepositoryProvider(applicationComponentParam);
            // The APK view data reuses the same two data-source providers as the worksheet view
            // data. Those providers are uncached, so each view data gets whatever the parent
            // component returns at its own build time.
            this.providerAPKViewDataProvider = DoubleCheck.provider(ViewDataModule_ProviderAPKViewDataFactory.create(viewDataModuleParam, apkRepositoryProvider, previewAppDataSourceProvider, langinfoDataSourceProvider));
            // The filter-app selection presenter depends only on the APK view data.
            this.providerISelectWorkFlowFilterAppPresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderISelectWorkFlowFilterAppPresenterFactory.create(workflowModuleParam, providerAPKViewDataProvider));
            this.providerINewWorkFlowToDoActivityPresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderINewWorkFlowToDoActivityPresenterFactory.create(workflowModuleParam, provideWorkflowViewDataProvider));
            // Combines the workflow and APK view data, so it shares state objects with both the
            // to-do presenters and the filter-app presenter.
            this.providerIWorkFlowToDoFilterFirstPresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderIWorkFlowToDoFilterFirstPresenterFactory.create(workflowModuleParam, provideWorkflowViewDataProvider, providerAPKViewDataProvider));
            this.providerISelectWorkFlowAppProcessPresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderISelectWorkFlowAppProcessPresenterFactory.create(workflowModuleParam, provideWorkflowViewDataProvider));
            this.delegationRepositoryProvider = new DelegationRepositoryProvider(applicationComponentParam);
            this.provideDelegationViewDataProvider = DoubleCheck.provider(ViewDataModule_ProvideDelegationViewDataFactory.create(viewDataModuleParam, delegationRepositoryProvider));
            // The pager presenter is fed by delegation view data rather than workflow view data.
            this.providerINewWorkFlowToDoPagerPresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderINewWorkFlowToDoPagerPresenterFactory.create(workflowModuleParam, provideDelegationViewDataProvider));
            this.providerIDelegateListPresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderIDelegateListPresenterFactory.create(workflowModuleParam, provideDelegationViewDataProvider));
            this.companyDataSourceProvider = new CompanyDataSourceProvider(applicationComponentParam);
            this.companyRepositoryProvider = new CompanyRepositoryProvider(applicationComponentParam);
            // Both company inputs come straight from the parent component with null checks. This
            // view data is only reached through the add-delegate presenter on the next line.
            this.provideCompanyRViewDataProvider = DoubleCheck.provider(ViewDataModule_ProvideCompanyRViewDataFactory.create(viewDataModuleParam, companyDataSourceProvider, companyRepositoryProvider));
            // The add-delegate presenter uses the same `DelegationViewData` as the delegate-list
            // presenter, so data changed through one is observable through the other.
            this.providerIAddDelegatePresenterProvider = DoubleCheck.provider(WorkflowModule_ProviderIAddDelegatePresenterFactory.create(workflowModuleParam, provideDelegationViewDataProvider, provideCompanyRViewDataProvider));
        }

        /**
         * No members are injected for this type, so the call leaves the fragment unchanged. The
         * same holds for the next two overloads.
         */
        @Override
        public void inject(AddDelegationOriganSelectorContainerFragment addDelegationOriganSelectorContainerFragment) {
        }

        @Override
        public void inject(AddDelagtionOriganSelectorFragment addDelagtionOriganSelectorFragment) {
        }

        @Override
        public void inject(SelectBatchBottomDialog selectBatchBottomDialog) {
        }

        /**
         * Each non-empty overload forwards to a private helper that sets the screen's presenter
         * field. The helper's return value is not used here.
         */
        @Override
        public void inject(WorkflowTodoActivity workflowTodoActivity) {
            injectWorkflowTodoActivity(workflowTodoActivity);
        }

        @Override
        public void inject(WorkflowDetailActivity workflowDetailActivity) {
            injectWorkflowDetailActivity(workflowDetailActivity);
        }

        @Override
        public void inject(WorkflowProgressFragment workflowProgressFragment) {
            injectWorkflowProgressFragment(workflowProgressFragment);
        }

        @Override
        public void inject(NewWorkFlowToDoListFragment newWorkFlowToDoListFragment) {
            injectNewWorkFlowToDoListFragment(newWorkFlowToDoListFragment);
        }

        @Override
        public void inject(SelectWorkFlowFilterAppFragment selectWorkFlowFilterAppFragment) {
            injectSelectWorkFlowFilterAppFragment(selectWorkFlowFilterAppFragment);
        }

        @Override
        public void inject(NewWorkFlowToDoFragment newWorkFlowToDoFragment) {
            injectNewWorkFlowToDoFragment(newWorkFlowToDoFragment);
        }

        @Override
        public void inject(WorkFlowToDoFilterFirstFragment workFlowToDoFilterFirstFragment) {
            injectWorkFlowToDoFilterFirstFragment(workFlowToDoFilterFirstFragment);
        }

        @Override
        public void inject(SelectWorkFlowAppProcessFragment selectWorkFlowAppProcessFragment) {
            injectSelectWorkFlowAppProcessFragment(selectWorkFlowAppProcessFragment);
        }

        @Override
        public void inject(WorkflowProgressV2Fragment workflowProgressV2Fragment) {
            injectWorkflowProgressV2Fragment(workflowProgressV2Fragment);
        }

        @Override
        public void inject(NewWorkFlowToDoPagerActivity newWorkFlowToDoPagerActivity) {
            injectNewWorkFlowToDoPagerActivity(newWorkFlowToDoPagerActivity);
        }

        @Override
        public void inject(DelegateListActivity delegateListActivity) {
            injectDelegateListActivity(delegateListActivity);
        }

        @Override
        public void inject(AddDelegateActivity addDelegateActivity) {
            injectAddDelegateActivity(addDelegateActivity);
        }

        /**
         * Calling `get()` on the cached provider builds the presenter and its view data on the
         * first call. Later calls return the stored instance.
         */
        private WorkflowTodoActivity injectWorkflowTodoActivity(WorkflowTodoActivity instance) {
            WorkflowTodoActivity_MembersInjector.injectMPresenter(instance, providerPendingPresenterProvider.get());
            return instance;
        }

        /**
         * Shares its presenter with the two progress fragments below. Order of injection does not
         * matter, because whichever of the three comes first triggers creation.
         */
        private WorkflowDetailActivity injectWorkflowDetailActivity(WorkflowDetailActivity instance) {
            WorkflowDetailActivity_MembersInjector.injectMPresenter(instance, providerDetailInfoPresenterProvider.get());
            return instance;
        }

        /**
         * Receives the same presenter as `WorkflowDetailActivity`, not a separate one.
         */
        private WorkflowProgressFragment injectWorkflowProgressFragment(WorkflowProgressFragment instance) {
            WorkflowProgressFragment_MembersInjector.injectMPresenter(instance, providerDetailInfoPresenterProvider.get());
            return instance;
        }

        private NewWorkFlowToDoListFragment injectNewWorkFlowToDoListFragment(NewWorkFlowToDoListFragment instance) {
            NewWorkFlowToDoListFragment_MembersInjector.injectMPresenter(instance, providerNewWorkFlowToDoLisPresenterProvider.get());
            return instance;
        }

        private SelectWorkFlowFilterAppFragment injectSelectWorkFlowFilterAppFragment(SelectWorkFlowFilterAppFragment instance) {
            SelectWorkFlowFilterAppFragment_MembersInjector.injectMPresenter(instance, providerISelectWorkFlowFilterAppPresenterProvider.get());
            return instance;
        }

        private NewWorkFlowToDoFragment injectNewWorkFlowToDoFragment(NewWorkFlowToDoFragment instance) {
            NewWorkFlowToDoFragment_MembersInjector.injectMPresenter(instance, providerINewWorkFlowToDoActivityPresenterProvider.get());
            return instance;
        }

        private WorkFlowToDoFilterFirstFragment injectWorkFlowToDoFilterFirstFragment(WorkFlowToDoFilterFirstFragment instance) {
            WorkFlowToDoFilterFirstFragment_MembersInjector.injectMPresenter(instance, providerIWorkFlowToDoFilterFirstPresenterProvider.get());
            return instance;
        }

        private SelectWorkFlowAppProcessFragment injectSelectWorkFlowAppProcessFragment(SelectWorkFlowAppProcessFragment instance) {
            SelectWorkFlowAppProcessFragment_MembersInjector.injectMPresenter(instance, providerISelectWorkFlowAppProcessPresenterProvider.get());
            return instance;
        }

        /**
         * Also uses the detail presenter, making three screens that share it.
         */
        private WorkflowProgressV2Fragment injectWorkflowProgressV2Fragment(WorkflowProgressV2Fragment instance) {
            WorkflowProgressV2Fragment_MembersInjector.injectMPresenter(instance, providerDetailInfoPresenterProvider.get());
            return instance;
        }

        /**
         * Gets the pager presenter, which is backed by delegation view data.
         */
        private NewWorkFlowToDoPagerActivity injectNewWorkFlowToDoPagerActivity(NewWorkFlowToDoPagerActivity instance) {
            NewWorkFlowToDoPagerActivity_MembersInjector.injectMPresenter(instance, providerINewWorkFlowToDoPagerPresenterProvider.get());
            return instance;
        }

        private DelegateListActivity injectDelegateListActivity(DelegateListActivity instance) {
            DelegateListActivity_MembersInjector.injectMPresenter(instance, providerIDelegateListPresenterProvider.get());
            return instance;
        }

        /**
         * The first injection here may build both delegation and company view data if no earlier
         * screen triggered them.
         */
        private AddDelegateActivity injectAddDelegateActivity(AddDelegateActivity instance) {
            AddDelegateActivity_MembersInjector.injectMPresenter(instance, providerIAddDelegatePresenterProvider.get());
            return instance;
        }

        /**
         * Adapts one `ApplicationComponent` accessor to the `Provider` interface. The nested
         * provider classes below repeat this shape, each for a different accessor.
         */
        private static final class WorkflowRepositoryProvider implements Provider<IWorkflowRepository> {
            private final ApplicationComponent applicationComponent;

            WorkflowRepositoryProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public IWorkflowRepository get() {
                // The accessor's result is returned unchanged if non-null. If the parent component
                // supplies null, `checkNotNullFromComponent` throws a `NullPointerException`
                // instead of letting the null reach a view data object.
                return Preconditions.checkNotNullFromComponent(applicationComponent.workflowRepository());
            }
        }

        private static final class PassportRepositoryProvider implements Provider<IPassportRepository> {
            private final ApplicationComponent applicationComponent;

            PassportRepositoryProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public IPassportRepository get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.passportRepository());
            }
        }

        private static final class ApkRepositoryProvider implements Provider<IAPKRepository> {
            private final ApplicationComponent applicationComponent;

            ApkRepositoryProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public IAPKRepository get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.apkRepository());
            }
        }

        private static final class DelegationRepositoryProvider implements Provider<IDelegationRepository> {
            private final ApplicationComponent applicationComponent;

            DelegationRepositoryProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public IDelegationRepository get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.delegationRepository());
            }
        }

        private static final class CompanyDataSourceProvider implements Provider<ICompanyDataSource> {
            private final ApplicationComponent applicationComponent;

            CompanyDataSourceProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public ICompanyDataSource get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.companyDataSource());
            }
        }

        private static final class CompanyRepositoryProvider implements Provider<ICompanyRepository> {
            private final ApplicationComponent applicationComponent;

            CompanyRepositoryProvider(ApplicationComponent applicationComponentParam) {
                this.applicationComponent = applicationComponentParam;
            }

            @Override
            public ICompanyRepository get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.companyRepository());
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

        /**
         * Feeds only the worksheet view data. It is fetched anew from the parent component each
         * time that view data would be built, which is once per component because of caching.
         */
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
     * Collects inputs before construction. Both module setters are optional, while the parent
     * component is mandatory.
     */
    public static final class Builder {
        private WorkflowModule workflowModule;

        private ViewDataModule viewDataModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately with a `NullPointerException`, so a null never silently falls
         * through to the default module in `build()`. Calling it twice keeps the last value.
         */
        public Builder workflowModule(WorkflowModule workflowModule) {
            this.workflowModule = Preconditions.checkNotNull(workflowModule);
            return this;
        }

        public Builder viewDataModule(ViewDataModule viewDataModule) {
            this.viewDataModule = Preconditions.checkNotNull(viewDataModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * `build()` writes any default modules back into the builder fields. A second `build()` on
         * the same builder therefore reuses those module instances, though each call still yields
         * a separate component with its own caches.
         */
        public WorkflowModuleComponent build() {
            // `WorkflowModule` needs no arguments, so a default instance is created when none was
            // supplied. `ViewDataModule` is handled the same way on the next check.
            if (workflowModule == null) {
                this.workflowModule = new WorkflowModule();
            }
            if (viewDataModule == null) {
                this.viewDataModule = new ViewDataModule();
            }
            // Throws `IllegalStateException` if `applicationComponent(...)` was never called.
            // Every repository and data source comes from the parent component, so there is no
            // default for it.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // The constructor wires all providers before returning, so the component can be used
            // for injection immediately.
            return new WorkflowModuleComponentImpl(workflowModule, viewDataModule, applicationComponent);
        }
    }
}
