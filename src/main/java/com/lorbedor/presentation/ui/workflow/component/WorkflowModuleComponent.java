/*
 * Dagger component for the workflow screens, scoped PerActivity and built on ApplicationComponent,
 * which must be supplied when the component is created, with WorkflowModule and ViewDataModule
 * adding bindings. Each inject method fills the @Inject fields of its target, and the overload is
 * chosen by the argument's static type, so a subclass passed as its parent type gets only the
 * parent's fields. Every injected presenter type needs a binding in this graph.
 */
package com.lorbedor.presentation.ui.workflow.component;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.domain.common.di.module.ViewDataModule;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.workflow.AddDelegateActivity;
import com.lorbedor.presentation.ui.workflow.DelegateListActivity;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoFragment;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoListFragment;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoPagerActivity;
import com.lorbedor.presentation.ui.workflow.WorkflowDetailActivity;
import com.lorbedor.presentation.ui.workflow.WorkflowTodoActivity;
import com.lorbedor.presentation.ui.workflow.fragment.AddDelagtionOriganSelectorFragment;
import com.lorbedor.presentation.ui.workflow.fragment.AddDelegationOriganSelectorContainerFragment;
import com.lorbedor.presentation.ui.workflow.fragment.SelectWorkFlowAppProcessFragment;
import com.lorbedor.presentation.ui.workflow.fragment.SelectWorkFlowFilterAppFragment;
import com.lorbedor.presentation.ui.workflow.fragment.WorkFlowToDoFilterFirstFragment;
import com.lorbedor.presentation.ui.workflow.fragment.WorkflowProgressFragment;
import com.lorbedor.presentation.ui.workflow.fragment.WorkflowProgressV2Fragment;
import com.lorbedor.presentation.ui.workflow.module.WorkflowModule;
import com.lorbedor.presentation.ui.workflow.widget.SelectBatchBottomDialog;

import dagger.Component;

/**
 * The graph of the workflow screens: their presenters over the view data of the app's
 * repositories. The screens are not in the first commit; the targets stand in for them.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {WorkflowModule.class, ViewDataModule.class})
public interface WorkflowModuleComponent {
    // This fragment declares no @Inject fields, so injecting it leaves it unchanged.
    void inject(AddDelegationOriganSelectorContainerFragment fragment);

    // Same as the container fragment: nothing to fill, so the call has no effect.
    void inject(AddDelagtionOriganSelectorFragment fragment);

    void inject(SelectBatchBottomDialog dialog);

    void inject(WorkflowTodoActivity activity);

    void inject(WorkflowDetailActivity activity);

    void inject(WorkflowProgressFragment fragment);

    void inject(NewWorkFlowToDoListFragment fragment);

    void inject(SelectWorkFlowFilterAppFragment fragment);

    void inject(NewWorkFlowToDoFragment fragment);

    void inject(WorkFlowToDoFilterFirstFragment fragment);

    void inject(SelectWorkFlowAppProcessFragment fragment);

    void inject(WorkflowProgressV2Fragment fragment);

    void inject(NewWorkFlowToDoPagerActivity activity);

    void inject(DelegateListActivity activity);

    // Sets the activity's presenter, which must otherwise stay null.
    void inject(AddDelegateActivity activity);
}
