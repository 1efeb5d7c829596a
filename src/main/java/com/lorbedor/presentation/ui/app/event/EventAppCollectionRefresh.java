package com.lorbedor.presentation.ui.app.event;

import com.lorbedor.data.model.net.apk.HomeAppsOutDataV2;

/**
 * Posted when the collected apps were loaded again, with what was loaded.
 */
public class EventAppCollectionRefresh {
    public HomeAppsOutDataV2 mDataOut;

    public EventAppCollectionRefresh(HomeAppsOutDataV2 dataOut) {
        mDataOut = dataOut;
    }
}
