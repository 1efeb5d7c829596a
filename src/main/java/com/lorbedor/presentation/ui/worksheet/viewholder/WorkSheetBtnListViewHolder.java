/*
 * Row holder for a record's custom buttons: bind shows the button's name, and a tap on the whole
 * row sends the row view and its adapter position to the listener. It is also the base of the
 * related-worksheet control row, which reuses mTvName and this click wiring.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * A custom button of a record, shown by its name.
 */
public class WorkSheetBtnListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    TextView mTvName;

    public WorkSheetBtnListViewHolder(ViewGroup parent, final OnRecyclerItemClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_name_row, parent, false));
        ButterKnife.bind(this, itemView);
        RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    // The position comes from getAdapterPosition() at tap time and is -1 if the
                    // row has no current position.
                    listener.onItemClick(itemView, getAdapterPosition());
                }
            }
        });
    }

    public void bind(WorkSheetRowBtn btn) {
        mTvName.setText(btn.name);
    }
}
