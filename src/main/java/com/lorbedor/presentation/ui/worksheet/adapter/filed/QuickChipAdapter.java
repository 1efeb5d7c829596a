/*
 * Base adapter for quick search chips: subclasses say how to label an item, which key to report
 * and where its selected flag lives, and this class draws each chip and handles taps. A tap flips
 * the item's selection, redraws that chip, and reports the row position, the item's key and the
 * new state to the listener. setData copies the given list into its own, so later changes to the
 * caller's list are not seen until setData runs again.
 */
package com.lorbedor.presentation.ui.worksheet.adapter.filed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.presentation.ui.worksheet.adapter.QuickSearchFiledAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Chips of a quick search row, one per item, drawn selected or not; a click toggles the chip.
 */
public abstract class QuickChipAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final ArrayList<T> mDataList = new ArrayList<>();
    private final QuickSearchFiledAdapter.OnFilterValuesUpdateListener mOnFilterValuesUpdateListener;
    /**
     * Position of the owning quick search row in the outer list, reported with each tap unless
     * getOutPos is overridden.
     */
    protected int mOutPos;

    protected QuickChipAdapter(int outPos, QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        mOutPos = outPos;
        mOnFilterValuesUpdateListener = onFilterValuesUpdateListener;
    }

    protected abstract String getText(T data);

    protected abstract String getKey(T data);

    protected abstract boolean isSelected(T data);

    protected abstract void setSelected(T data, boolean selected);

    protected void setData(List<T> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quick_search_option, parent, false)) {
        };
        // The click subscription is made once per holder, not per bind, so the position is read
        // from the holder at tap time; a tap while the holder has NO_POSITION is dropped.
        RxViewUtil.clicks(holder.itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    T data = mDataList.get(position);
                    // Toggling before reporting means isSelected returns the new state: tapping an
                    // unselected chip reports true.
                    setSelected(data, !isSelected(data));
                    notifyItemChanged(position);
                    if (mOnFilterValuesUpdateListener != null) {
                        mOnFilterValuesUpdateListener.onOptionChanged(getOutPos(holder.itemView), getKey(data), isSelected(data));
                    }
                }
            }
        });
        return holder;
    }

    /**
     * The position of the quick search row that holds these chips.
     */
    protected int getOutPos(View chip) {
        return mOutPos;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T data = mDataList.get(position);
        boolean isSelected = isSelected(data);
        TextView tvOption = holder.itemView.findViewById(R.id.tv_option);
        tvOption.setText(getText(data));
        // Selected chips get white text on the selected background, others the main text color on
        // the normal background.
        tvOption.setTextColor(ResUtil.getColorRes(isSelected ? R.color.white : R.color.text_main));
        View llBg = holder.itemView.findViewById(R.id.ll_bg);
        llBg.setBackground(ResUtil.getDrawableRes(isSelected ? R.drawable.bg_quick_search_option_selected
                : R.drawable.bg_quick_search_option_normal));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
