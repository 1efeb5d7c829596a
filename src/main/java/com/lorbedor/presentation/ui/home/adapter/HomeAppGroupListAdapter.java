package com.lorbedor.presentation.ui.home.adapter;

import com.lorbedor.data.model.net.apk.HomeAppGroup;

/**
 * Holds the listener of the app group rows (HomeAppGroupViewHolder).
 */
public class HomeAppGroupListAdapter {

    public interface OnItemClickListener {
        void onHomeAppGroupClick(int outPos, int position, HomeAppGroup group);

        void onHomeAppGroupMarkedClick(int outPos, int position, HomeAppGroup group);
    }
}
