/*
 * Holds the app view data from WorkflowModule in one final field and declares nothing more,
 * relying on BasePresenter for its view handling.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowFilterAppPresenter;

public class SelectWorkFlowFilterAppPresenter extends BasePresenter<IBaseView> implements ISelectWorkFlowFilterAppPresenter {
    private final APKViewData mAPKViewData;

    public SelectWorkFlowFilterAppPresenter(APKViewData aPKViewData) {
        mAPKViewData = aPKViewData;
    }
}
