package com.lorbedor.presentation.ui.workflow.view;

import com.lorbedor.data.model.net.apk.HomeApp;

/**
 * What holds the filter panel: it opens the app and duration choices the panel asks for.
 */
public interface IWorkFlowCompleteFilterContainerView {
    void goToSelectAppFragment(HomeApp selectedApp);

    void onDurationClick();
}
