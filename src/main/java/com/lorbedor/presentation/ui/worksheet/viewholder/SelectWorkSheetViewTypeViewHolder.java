/*
 * Row holder in a list of worksheet view types: bind sets the name and picks an icon from
 * TYPE_ICONS by viewType, and a tap on the row passes the row view and its adapter position to an
 * OnRecyclerItemClickListener.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * A worksheet view type to choose: its icon and name.
 */
public class SelectWorkSheetViewTypeViewHolder extends RecyclerView.ViewHolder {

    // Icons by view type 0..8, in the order WorkSheetViewsListViewHolder gives them
    private static final int[] TYPE_ICONS = {R.drawable.ic_table_view, R.drawable.ic_kanban_view,
            R.drawable.ic_structural_view, R.drawable.ic_gallery_view, R.drawable.ic_calendar_view,
            R.drawable.ic_gantt_view, R.drawable.ic_row_detail_view, R.drawable.ic_resource_view,
            R.drawable.ic_earth_view};

    @BindView(R.id.iv_view_type)
    ImageView mIvViewType;
    @BindView(R.id.tv_name)
    TextView mTvName;

    public SelectWorkSheetViewTypeViewHolder(ViewGroup parent, final OnRecyclerItemClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_worksheet_view_type, parent, false));
        ButterKnife.bind(this, itemView);
        RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    // getAdapterPosition() is -1 (NO_POSITION) if the tap lands while the row has
                    // no current position.
                    listener.onItemClick(itemView, getAdapterPosition());
                }
            }
        });
    }

    public void bind(WorkSheetView view) {
        mTvName.setText(view.name);
        // The range check keeps an out-of-range viewType from throwing an index error. For
        // example, viewType 4 loads ic_calendar_view, while 9 or -1 sets nothing, and the image
        // view keeps whatever it showed before.
        if (view.viewType >= 0 && view.viewType < TYPE_ICONS.length) {
            mIvViewType.setImageResource(TYPE_ICONS[view.viewType]);
        }
    }
}
