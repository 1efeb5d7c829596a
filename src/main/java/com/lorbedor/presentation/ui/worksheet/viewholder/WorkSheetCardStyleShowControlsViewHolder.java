/*
 * Row holder for controls shown on a card, with two long-press paths: holding the drag handle
 * passes the holder itself to the listener, and holding anywhere on the row passes its adapter
 * position and view. bind only sets the control name.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetCardStyleShowControlsAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * A control shown on the card, with the handle that drags it to another place.
 */
public class WorkSheetCardStyleShowControlsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_control_name)
    TextView mTvControlName;
    @BindView(R.id.iv_drag)
    ImageView mIvDrag;

    public WorkSheetCardStyleShowControlsViewHolder(ViewGroup parent, final WorkSheetCardStyleShowControlsAdapter.OnIvDragLongClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_card_style_show_control, parent, false));
        ButterKnife.bind(this, itemView);
        RxViewUtil.longClicks(mIvDrag).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    // The holder object is passed rather than a position, which is the type that
                    // RecyclerView's ItemTouchHelper.startDrag accepts.
                    listener.onIvDragLongClick(WorkSheetCardStyleShowControlsViewHolder.this);
                }
            }
        });
        RxViewUtil.longClicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    // getAdapterPosition() is read at press time and is -1 if the row has no
                    // current position.
                    listener.onItemLongClick(getAdapterPosition(), itemView);
                }
            }
        });
    }

    public void bind(WorksheetTemplateControl control) {
        mTvControlName.setText(control.mControlName);
    }
}
