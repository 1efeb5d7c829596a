/*
 * One layout serves four row kinds, chosen by the view type given at construction: a banner shows
 * only its image, the record-collection type gets a vertical list with a record adapter, and every
 * other type gets a four-column grid with an app adapter. Only one inner adapter is created per
 * holder, so the caller must use the bind overload that matches the holder's type. The "more" tap
 * reports the view type to the listener.
 */
package com.lorbedor.presentation.ui.home.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.apk.PlatformSetting;
import com.lorbedor.data.model.net.worksheet.RecordCollectionBean;
import com.lorbedor.presentation.ui.home.adapter.MyHomeGroupAppOutV2Adapter;
import com.lorbedor.presentation.ui.home.adapter.WorkBenchAppCollectionAdapter;
import com.lorbedor.presentation.ui.home.adapter.WorkBenchRecordCollectionAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * A workbench row of the home list: the banner, the collected records, the collected apps or the
 * common (recent) apps, each of the last three under a title with "more".
 */
public class MyHomeWorkBenchViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Fixed per holder; used by the "more" click and to pick the title in the app bind.
     */
    private final int mViewType;
    /**
     * At most one of the two adapters is non-null for a given type, and a banner holder has
     * neither.
     */
    private WorkBenchAppCollectionAdapter mAppAdapter;
    private WorkBenchRecordCollectionAdapter mRecordAdapter;

    public MyHomeWorkBenchViewHolder(ViewGroup parent, int viewType, final MyHomeGroupAppOutV2Adapter.OnWorkBenchClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_home_work_bench, parent, false));
        ButterKnife.bind(this, itemView);
        mViewType = viewType;
        // Visibility of the banner, header and list is set once here; binding only touches the
        // banner afterwards.
        boolean isBanner = viewType == MyHomeGroupAppOutV2Adapter.TYPE_BANNER;
        mIvBanner.setVisibility(isBanner ? View.VISIBLE : View.GONE);
        mLlHeader.setVisibility(isBanner ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(isBanner ? View.GONE : View.VISIBLE);
        if (viewType == MyHomeGroupAppOutV2Adapter.TYPE_RECORD_COLLECTION) {
            mTvTitle.setText(R.string.record_collection);
            mRecordAdapter = new WorkBenchRecordCollectionAdapter();
            mRecordAdapter.setWorkBenchClickListener(listener);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            mRecyclerView.setAdapter(mRecordAdapter);
        } else if (!isBanner) {
            // The adapter receives the view type so it can tell its row kind apart.
            mAppAdapter = new WorkBenchAppCollectionAdapter(viewType);
            mAppAdapter.setWorkBenchClickListener(listener);
            mRecyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
            mRecyclerView.setAdapter(mAppAdapter);
        }
        // Registered for every type, including the banner, whose header is hidden.
        RxViewUtil.clicks(mTvMore).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    listener.onMoreCollectionClickListener(mViewType);
                }
            }
        });
    }

    public void bind(PlatformSetting setting) {
        // The banner shows only when a setting is given and its board switch is on; a null setting
        // hides it.
        mIvBanner.setVisibility(setting != null && setting.mBoardSwitch ? View.VISIBLE : View.GONE);
    }

    public void bind(List<RecordCollectionBean> records) {
        // The match result of setData is ignored, so the row stays even when no record matches.
        mRecordAdapter.setData(records);
    }

    /**
     * The collected apps, or on the common apps row the recent apps (when given) in recent mode
     * and the common apps otherwise.
     */
    public void bind(ArrayList<HomeApp> apps, ArrayList<HomeApp> recentApps, boolean isRecentApp) {
        // The app-collection row keeps a fixed title; every other app row picks the recent or
        // common title.
        if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_APP_COLLECTION) {
            mTvTitle.setText(R.string.app_collection);
        } else {
            mTvTitle.setText(isRecentApp ? R.string.use_recently : R.string.common_apps);
        }
        // Recent mode with null recent apps falls back to apps, for example when the recent list
        // has not loaded.
        mAppAdapter.setData(isRecentApp && recentApps != null ? recentApps : apps);
    }
}
