/*
 * Exposes a filter panel's current WorkFlowFilter, a setter for the selected app, and the
 * container it reports clicks to.
 */
package com.lorbedor.presentation.ui.workflow.view;

import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.workflow.WorkFlowFilter;

public interface IWorkFlowCompleteFilterFirstView {
    WorkFlowFilter getFilter();

    void setProjectFilterContainerView(IWorkFlowCompleteFilterContainerView containerView);

    void setSelectApp(HomeApp homeApp);
}
