/*
 * Row holder in the card field settings: bind shows a control's name, sets the switch from
 * mIsSelected and shows or hides the divider line. A click on the switch passes the new checked
 * state and the row position to the listener.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetCardFiledSettingAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * A control of the card with a switch showing whether it is selected.
 */
public class WorkSheetCardFiledSettingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_control_name)
    TextView mTvControlName;
    @BindView(R.id.switch_show)
    SwitchCompat mSwitchShow;
    @BindView(R.id.v_divider)
    View mDivider;

    public WorkSheetCardFiledSettingViewHolder(ViewGroup parent, final WorkSheetCardFiledSettingAdapter.OnSwitchCheckChangeListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_card_filed_setting, parent, false));
        ButterKnife.bind(this, itemView);
        // Clicks, not checked-change events, so that binding a row reports nothing
        RxViewUtil.clicks(mSwitchShow).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    // The switch toggles before its click handler runs, so isChecked() is the
                    // value just chosen; the argument order is state first and then position,
                    // unlike in the check-box rows.
                    listener.onCheckChanged(mSwitchShow.isChecked(), getAdapterPosition());
                }
            }
        });
    }

    public void bind(WorksheetTemplateControl control, boolean showDivider) {
        mTvControlName.setText(control.mControlName);
        mSwitchShow.setChecked(control.mIsSelected);
        // GONE rather than INVISIBLE, so a hidden divider takes no space; the caller decides for
        // each row through showDivider.
        mDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }
}
