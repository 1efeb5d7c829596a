package com.lorbedor.presentation.ui.home.adapter;

import com.lorbedor.data.model.net.apk.HomeApp;

/**
 * Holds the listener of the home app tiles (HomeAppViewHolder).
 */
public class MyHomeAppOutAdapter {

    public interface OnHomeAppActionListener {
        void onAppClick(HomeApp homeApp);
    }
}
