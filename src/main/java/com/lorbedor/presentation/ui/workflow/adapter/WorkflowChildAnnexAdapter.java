/*
 * Builds each cell view in code instead of inflating a layout, picking its kind by the type fixed
 * at construction. setData swaps the list and refreshes every row. A tap reports the whole list
 * and the tapped position to the annex listener, so the receiver can page through all annexes from
 * that one.
 */
package com.lorbedor.presentation.ui.workflow.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.workflow.WorkFlowItemFileEntity;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.view.DisplayUtil;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * The annexes of a progress row: type 1 shows images as grid cells, type 2 files as lines with
 * their names.
 */
public class WorkflowChildAnnexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any value other than 1 gets text rows, not only 2.
     */
    private final int mType;
    /**
     * The caller's list is kept as given; null counts as zero items.
     */
    private ArrayList<WorkFlowItemFileEntity> mData;
    private WorkflowProgressV2Adapter.OnAnnexItemClickListener mListener;

    public WorkflowChildAnnexAdapter(int type) {
        mType = type;
    }

    public void setData(ArrayList<WorkFlowItemFileEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(WorkflowProgressV2Adapter.OnAnnexItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (mType == 1) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = image;
        } else {
            TextView text = new TextView(parent.getContext());
            text.setTextColor(ResUtil.getColorRes(R.color.blue_lorbedor));
            text.setPadding(0, DisplayUtil.dp2Px(4), 0, DisplayUtil.dp2Px(4));
            view = text;
        }
        // Image cells are full width and 80dp tall; text cells wrap their height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mType == 1 ? DisplayUtil.dp2Px(80) : ViewGroup.LayoutParams.WRAP_CONTENT));
        // Anonymous subclass because RecyclerView.ViewHolder is abstract.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        RxViewUtil.clicks(view).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mListener != null) {
                    // Both the list and the position are read at tap time, so they reflect the
                    // latest setData.
                    mListener.onAnnexItemClick(mData, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkFlowItemFileEntity file = mData.get(position);
        if (mType == 1) {
            // The cast holds because mType is fixed, so every view of type 1 was created as an
            // ImageView; the default drawable is the placeholder.
            ImageLoader.displayImageWithGlide(holder.itemView.getContext(), file.url, R.drawable.ic_default, (ImageView) holder.itemView);
        } else {
            ((TextView) holder.itemView).setText(file.name);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter can be attached before any data arrives.
        return mData == null ? 0 : mData.size();
    }
}
