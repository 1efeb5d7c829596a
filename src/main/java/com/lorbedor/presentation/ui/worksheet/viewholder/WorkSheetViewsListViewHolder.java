/*
 * One row in the list of worksheet views: it inflates item_worksheet_view, has its widgets bound,
 * and forwards taps and long presses to an OnViewActionListener. The constructor wires all
 * listeners once, and bind is then called per row with that row's WorkSheetView. bind keeps the
 * view in mWorkSheetView, so later clicks report the view currently shown, and before the first
 * bind they pass null. Each callback reads getLayoutPosition at click time rather than a position
 * captured at creation, so it stays correct after the holder is recycled or items move.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetViewsListAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.view.recyclerview.layoutmanager.StickyHeaderGridAdapter;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import rx.functions.Action1;

public class WorkSheetViewsListViewHolder extends StickyHeaderGridAdapter.ViewHolder {
    ImageView mIvSort;
    TextView mTvName;
    ImageView mIvViewType;
    ImageView mIvDivider;
    ImageView mIvShareView;
    ImageView mIvSetting;
    LinearLayout mLlLeftContent;
    private WorkSheetView mWorkSheetView;

    private final boolean mIsAdminOrOwner;

    public WorkSheetViewsListViewHolder(ViewGroup parent, final WorkSheetViewsListAdapter.OnViewActionListener onViewActionListener, boolean isAdminOrOwner) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_view, parent, false));

        // The widget fields are null until this call, and the subscriptions below hand them to
        // RxViewUtil, so binding must come first.
        ButterKnife.bind(this, itemView);
        mIsAdminOrOwner = isAdminOrOwner;
        // A long press on the sort handle passes the holder itself, not a position, to the
        // listener.
        RxViewUtil.longClicks(mIvSort).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (null != onViewActionListener) {
                    onViewActionListener.onSortLongClick(WorkSheetViewsListViewHolder.this);
                }
            }
        });

        // A long press anywhere on the row reports its position together with the row's root view.
        RxViewUtil.longClicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (null != onViewActionListener) {
                    onViewActionListener.onItemLongClick(WorkSheetViewsListViewHolder.this.getLayoutPosition(), WorkSheetViewsListViewHolder.this.itemView);
                }
            }
        });
        // A click on the left content area reports the position with the view last passed to bind;
        // the setting and share icons below do the same with their own callbacks.
        RxViewUtil.clicks(mLlLeftContent).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (null != onViewActionListener) {
                    onViewActionListener.onWorkSheetTabChange(WorkSheetViewsListViewHolder.this.getLayoutPosition(), mWorkSheetView);
                }
            }
        });
        RxViewUtil.clicks(mIvSetting).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (null != onViewActionListener) {
                    onViewActionListener.onWorkSheetViewClick(WorkSheetViewsListViewHolder.this.getLayoutPosition(), mWorkSheetView);
                }
            }
        });
        RxViewUtil.clicks(mIvShareView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (null != onViewActionListener) {
                    onViewActionListener.onWorkSheetViewShare(WorkSheetViewsListViewHolder.this.getLayoutPosition(), mWorkSheetView);
                }
            }
        });
    }

    /**
     * Name text and share visibility are written on every call because the holder is reused across
     * rows; data may be null and then only hides the share icon.
     */
    public void bind(WorkSheetView workSheetView, WorkSheetDetail data) {
        mWorkSheetView = workSheetView;
        mTvName.setText(workSheetView.name);
        // A viewType outside 0 to 8 matches no case, so the icon keeps whatever image the view
        // already had.
        switch (workSheetView.viewType) {
            case 0:
                mIvViewType.setImageResource(R.drawable.ic_table_view);
                break;
            case 3:
                mIvViewType.setImageResource(R.drawable.ic_gallery_view);
                break;
            case 2:
                mIvViewType.setImageResource(R.drawable.ic_structural_view);
                break;
            case 4:
                mIvViewType.setImageResource(R.drawable.ic_calendar_view);
                break;
            case 5:
                mIvViewType.setImageResource(R.drawable.ic_gantt_view);
                break;
            case 1:
                mIvViewType.setImageResource(R.drawable.ic_kanban_view);
                break;
            case 6:
                mIvViewType.setImageResource(R.drawable.ic_row_detail_view);
                break;
            case 7:
                mIvViewType.setImageResource(R.drawable.ic_resource_view);
                break;
            case 8:
                mIvViewType.setImageResource(R.drawable.ic_earth_view);
                break;
        }
        // The share icon shows when no switches are set or view sharing is open for this view
        if (data != null && (data.isSwitchEmpty() || WorkSheetControlUtils.isViewShareOpen(data, mWorkSheetView))) {
            mIvShareView.setVisibility(View.VISIBLE);
        } else {
            // Reached when data is null or neither condition holds; GONE also removes the icon's
            // space from the row.
            mIvShareView.setVisibility(View.GONE);
        }
    }
}
