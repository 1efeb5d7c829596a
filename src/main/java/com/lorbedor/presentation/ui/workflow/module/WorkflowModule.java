/*
 * Maps each workflow presenter interface to its concrete class: every @Provides method receives
 * view data objects from the object graph and passes them unchanged to that class's constructor,
 * building a new presenter on each call. All ten methods carry @PerActivity, which gives them
 * whatever lifetime that annotation has in the component that installs this module. The
 * WorkflowModule_Provider...Factory classes in this package call these methods by name, so
 * renaming one means changing its factory too.
 */
package com.lorbedor.presentation.ui.workflow.module;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.passport.PassportViewData;
import com.lorbedor.domain.viewdata.workflow.DelegationViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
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
import com.lorbedor.presentation.ui.workflow.presenter.impl.AddDelegatePresenter;
import com.lorbedor.presentation.ui.workflow.presenter.impl.DelegateListPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.impl.NewWorkFlowToDoActivityPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.impl.NewWorkFlowToDoLisPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.impl.NewWorkFlowToDoPagerPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.impl.SelectWorkFlowAppProcessPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.impl.SelectWorkFlowFilterAppPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.impl.WorkFlowToDoFilterFirstPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.impl.WorkflowDetailPresenter;
import com.lorbedor.presentation.ui.workflow.presenter.impl.WorkflowTodoPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The presenters of the workflow screens, each over the view data it works with.
 */
@Module
public class WorkflowModule {

    /**
     * Returns the to-do presenter; the method name says Pending, and
     * WorkflowModule_ProviderPendingPresenterFactory calls it under that name.
     */
    @PerActivity
    @Provides
    IWorkflowTodoPresenter providerPendingPresenter(WorkflowViewData workflowViewData) {
        return new WorkflowTodoPresenter(workflowViewData);
    }

    /**
     * The only provider here that needs three view data objects; both progress fragments inject
     * the result as IWorkflowDetailPresenter.
     */
    @PerActivity
    @Provides
    IWorkflowDetailPresenter providerDetailInfoPresenter(WorkflowViewData workflowViewData, PassportViewData passportViewData, WorksheetViewData worksheetViewData) {
        return new WorkflowDetailPresenter(workflowViewData, passportViewData, worksheetViewData);
    }

    /**
     * Builds the to-do list presenter from workflow and passport view data, passed in the order
     * its constructor expects.
     */
    @PerActivity
    @Provides
    INewWorkFlowToDoLisPresenter providerNewWorkFlowToDoLisPresenter(WorkflowViewData workflowViewData, PassportViewData passportViewData) {
        return new NewWorkFlowToDoLisPresenter(workflowViewData, passportViewData);
    }

    /**
     * Hands app view data to the filter-app presenter that SelectWorkFlowFilterAppFragment
     * receives through its members injector.
     */
    @PerActivity
    @Provides
    ISelectWorkFlowFilterAppPresenter providerISelectWorkFlowFilterAppPresenter(APKViewData aPKViewData) {
        return new SelectWorkFlowFilterAppPresenter(aPKViewData);
    }

    /**
     * Needs only workflow view data, which the presenter stores without further setup.
     */
    @PerActivity
    @Provides
    INewWorkFlowToDoActivityPresenter providerINewWorkFlowToDoActivityPresenter(WorkflowViewData workflowViewData) {
        return new NewWorkFlowToDoActivityPresenter(workflowViewData);
    }

    /**
     * Workflow and app view data for the presenter injected into WorkFlowToDoFilterFirstFragment.
     */
    @PerActivity
    @Provides
    IWorkFlowToDoFilterFirstPresenter providerIWorkFlowToDoFilterFirstPresenter(WorkflowViewData workflowViewData, APKViewData aPKViewData) {
        return new WorkFlowToDoFilterFirstPresenter(workflowViewData, aPKViewData);
    }

    /**
     * Builds the app-process presenter from workflow view data alone.
     */
    @PerActivity
    @Provides
    ISelectWorkFlowAppProcessPresenter providerISelectWorkFlowAppProcessPresenter(WorkflowViewData workflowViewData) {
        return new SelectWorkFlowAppProcessPresenter(workflowViewData);
    }

    /**
     * Unlike the other to-do presenters here, the pager presenter takes delegation view data
     * rather than workflow view data.
     */
    @PerActivity
    @Provides
    INewWorkFlowToDoPagerPresenter providerINewWorkFlowToDoPagerPresenter(DelegationViewData delegationViewData) {
        return new NewWorkFlowToDoPagerPresenter(delegationViewData);
    }

    /**
     * Delegation view data again, this time for the delegate list presenter.
     */
    @PerActivity
    @Provides
    IDelegateListPresenter providerIDelegateListPresenter(DelegationViewData delegationViewData) {
        return new DelegateListPresenter(delegationViewData);
    }

    /**
     * Passes delegation and company view data to AddDelegatePresenter in that order.
     */
    @PerActivity
    @Provides
    IAddDelegatePresenter providerIAddDelegatePresenter(DelegationViewData delegationViewData, CompanyViewData companyViewData) {
        return new AddDelegatePresenter(delegationViewData, companyViewData);
    }
}
