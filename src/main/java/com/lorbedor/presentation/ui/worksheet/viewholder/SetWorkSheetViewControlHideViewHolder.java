/*
 * Row holder listing a view's controls with check boxes: bind copies a control's name and
 * mIsSelected into the row, and a click on the box reports only the row position, not the checked
 * state.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.adapter.SetWorkSheetViewControlHideAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * A control of the view with a check box showing whether it is selected.
 */
public class SetWorkSheetViewControlHideViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_control_name)
    TextView mTvControlName;
    @BindView(R.id.cb_select)
    CheckBox mCbSelect;

    public SetWorkSheetViewControlHideViewHolder(ViewGroup parent, final SetWorkSheetViewControlHideAdapter.OnControlCheckedChangeListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_control_check, parent, false));
        ButterKnife.bind(this, itemView);
        // Clicks, not checked-change events, so that binding a row reports nothing
        RxViewUtil.clicks(mCbSelect).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    // The box has toggled on screen by the time the click arrives, but the
                    // listener receives just getAdapterPosition(), which is -1 if the row has no
                    // current position.
                    listener.onCheckChange(getAdapterPosition());
                }
            }
        });
    }

    public void bind(WorksheetTemplateControl control) {
        mTvControlName.setText(control.mControlName);
        // A rebind sets the box from mIsSelected and overrides the on-screen toggle if that flag
        // was not updated.
        mCbSelect.setChecked(control.mIsSelected);
    }
}
