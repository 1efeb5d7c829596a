/*
 * Empty IPresenter subtype; WorkflowModule binds it to WorkflowDetailPresenter.
 */
package com.lorbedor.presentation.ui.workflow.presenter;

import com.lorbedor.presentation.ui.base.IPresenter;

public interface IWorkflowDetailPresenter extends IPresenter {
}
