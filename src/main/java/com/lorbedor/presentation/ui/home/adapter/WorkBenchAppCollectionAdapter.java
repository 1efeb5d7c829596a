/*
 * Adapter that shows HomeApp tiles with name, icon and a new badge, and reports taps to an
 * OnWorkBenchClickListener with the app, its position and whether this adapter is the collection
 * type. setData swaps the list and refreshes; the count is capped unless the limit is turned off.
 */
package com.lorbedor.presentation.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Collected or recent apps (or their items) as tiles. On the home bench only the first two rows
 * of four show.
 */
public class WorkBenchAppCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cap on tiles while mIsNeedLimitNum is true: with 11 apps getItemCount gives min(8, 11) = 8;
     * with the limit off it gives 11.
     */
    private static final int LIMIT_NUM = 8;

    /**
     * Fixed at construction; only the click report compares it with TYPE_APP_COLLECTION.
     */
    private final int mViewType;
    private ArrayList<HomeApp> mApps = new ArrayList<>();
    private boolean mIsNeedLimitNum = true;
    private MyHomeGroupAppOutV2Adapter.OnWorkBenchClickListener mListener;

    public WorkBenchAppCollectionAdapter(int viewType) {
        mViewType = viewType;
    }

    /**
     * Returns whether any app shows.
     */
    public boolean setData(ArrayList<HomeApp> apps) {
        // A null list becomes empty, so counting and binding need no null check; a non-null list
        // is kept by reference.
        mApps = apps == null ? new ArrayList<HomeApp>() : apps;
        notifyDataSetChanged();
        // True whenever the list has apps, even if the cap hides some of them.
        return !mApps.isEmpty();
    }

    public void setIsNeedLimitNum(boolean isNeedLimitNum) {
        // Does not notify; the new count shows on the next setData or refresh.
        mIsNeedLimitNum = isNeedLimitNum;
    }

    public void setWorkBenchClickListener(MyHomeGroupAppOutV2Adapter.OnWorkBenchClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_bench_app, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AppViewHolder) holder).bind(mApps.get(position));
    }

    @Override
    public int getItemCount() {
        return mIsNeedLimitNum ? Math.min(LIMIT_NUM, mApps.size()) : mApps.size();
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_new)
        TextView mTvNew;

        AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mListener is read at click time, so it may be set after holders exist.
            RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (mListener != null) {
                        // The third argument is true only when this adapter was built with
                        // TYPE_APP_COLLECTION.
                        mListener.onRecentAndCollectionClickListener(mApps.get(getAdapterPosition()), getAdapterPosition(), mViewType == MyHomeGroupAppOutV2Adapter.TYPE_APP_COLLECTION);
                    }
                }
            });
        }

        void bind(HomeApp app) {
            // an item (worksheet or custom page) shows under its own name
            mTvName.setText(TextUtils.isEmpty(app.mItemName) ? app.name : app.mItemName);
            // Set on every bind because holders are reused; a recycled tile would otherwise keep
            // the previous badge.
            mTvNew.setVisibility(app.isNew ? View.VISIBLE : View.GONE);
            ImageLoader.displayImageWithGlide(itemView.getContext(), app.iconUrl, R.drawable.ic_default, mIvIcon);
        }
    }
}
