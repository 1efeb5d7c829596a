/*
 * Rebuilds its own list of matching records on each setData call, then binds title, app name and
 * time into each row and reports row taps to the shared workbench listener. The search word and
 * filter app setters only store values, so they must be called before setData to take effect. The
 * row cap applies in getItemCount alone, so the stored matches are never cut.
 */
package com.lorbedor.presentation.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.RecordCollectionBean;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

/**
 * Collected records: of the list handed to setData, those whose title holds the search word and
 * that belong to the filter app. On the home bench only the first few show.
 */
public class WorkBenchRecordCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cap on the rows counted while mIsLimitNum is set; with 8 matches, 5 rows show.
     */
    private static final int LIMIT_NUM = 5;

    /**
     * Emptied and refilled by each setData; both binding and the click handler index into it by
     * adapter position.
     */
    private final ArrayList<RecordCollectionBean> mShown = new ArrayList<>();
    private String mSearchWord;
    private String mFilterAppId;
    /**
     * Starts true, so a new adapter shows at most LIMIT_NUM rows.
     */
    private boolean mIsLimitNum = true;
    private boolean mShowTime;
    private MyHomeGroupAppOutV2Adapter.OnWorkBenchClickListener mListener;

    /**
     * Shows the matching records of the list, which stays as it is; returns whether any shows.
     */
    public boolean setData(List<RecordCollectionBean> records) {
        mShown.clear();
        // A null or blank word becomes the empty string, which lets every title pass; lower-casing
        // with Locale.ROOT keeps matching case-insensitive on any device locale, so " Sale " finds
        // "Q3 SALES".
        String word = mSearchWord == null ? "" : mSearchWord.trim().toLowerCase(Locale.ROOT);
        if (records != null) {
            for (RecordCollectionBean record : records) {
                // An empty or null filter lets every record through; otherwise appId must match
                // exactly, and a record with a null appId fails.
                boolean ofApp = TextUtils.isEmpty(mFilterAppId) || mFilterAppId.equals(record.appId);
                // With a word set, a record whose title is null is dropped; with no word it is
                // kept.
                if (ofApp && (word.isEmpty() || (record.title != null && record.title.toLowerCase(Locale.ROOT).contains(word)))) {
                    mShown.add(record);
                }
            }
        }
        notifyDataSetChanged();
        // Counts every match, not the capped row count.
        return !mShown.isEmpty();
    }

    public void setSearchWord(String searchWord) {
        mSearchWord = searchWord;
    }

    public void setFilterAppId(String filterAppId) {
        mFilterAppId = filterAppId;
    }

    /**
     * The new cap shows only after the next setData or notify call, since this setter does not
     * notify.
     */
    public void setIsLimitNum(boolean isLimitNum) {
        mIsLimitNum = isLimitNum;
    }

    /**
     * Read at bind time, so rows already on screen keep their old time visibility until rebound.
     */
    public void setShowTime(boolean showTime) {
        mShowTime = showTime;
    }

    public void setWorkBenchClickListener(MyHomeGroupAppOutV2Adapter.OnWorkBenchClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_bench_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder row = (RecordViewHolder) holder;
        RecordCollectionBean record = mShown.get(position);
        row.mTvTitle.setText(record.title);
        row.mTvAppName.setText(record.appName);
        row.mTvTime.setText(record.createTime);
        row.mTvTime.setVisibility(mShowTime ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Math.min keeps positions inside mShown, so onBindViewHolder never indexes past its end.
        return mIsLimitNum ? Math.min(LIMIT_NUM, mShown.size()) : mShown.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_app_name)
        TextView mTvAppName;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        RecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The record is looked up at tap time, so a recycled holder reports the row it now
            // shows; a null listener drops the tap.
            RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (mListener != null) {
                        mListener.onRecordCollectionClickListener(mShown.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
