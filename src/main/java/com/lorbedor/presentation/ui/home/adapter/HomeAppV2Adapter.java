/*
 * Adapter that shows a list of HomeApp tiles, each through a HomeAppV2ViewHolder given the action
 * listener and the drag helper. Counting and binding read the list passed to the constructor
 * directly.
 */
package com.lorbedor.presentation.ui.home.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.local.AppSettingWithCompanies;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.apk.HomeAppGroup;
import com.lorbedor.presentation.ui.home.viewholder.HomeAppV2ViewHolder;

import java.util.ArrayList;

/**
 * The app tiles of one home section; a tile's long press drags it through the touch helper.
 */
public class HomeAppV2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<HomeApp> mApps;
    private final MyHomeGroupAppOutV2Adapter.OnHomeAppActionListener mListener;
    private ItemTouchHelper mTouchHelper;

    public HomeAppV2Adapter(ArrayList<HomeApp> apps, int viewType, MyHomeGroupAppOutV2Adapter.OnHomeAppActionListener listener,
                            String projectId, AppSettingWithCompanies appSettingWithCompanies, HomeAppGroup group, boolean isGroup) {
        // The list is kept by reference, so the caller's later changes show after a notify call.
        mApps = apps;
        mListener = listener;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        // Holders take the helper when created, so set it before the first rows are made; holders
        // built earlier keep the value they got.
        mTouchHelper = touchHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same holder.
        return new HomeAppV2ViewHolder(parent, mTouchHelper, mListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HomeAppV2ViewHolder) holder).bind(mApps.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mApps == null ? 0 : mApps.size();
    }
}
