/*
 * Shows one time control of a worksheet record as a list row: bind writes the control's value into
 * a single text view, cut to a length chosen by the control's unit, or sets a hint when there is
 * no value. The constructor forwards taps on the whole row to the supplied listener with the row's
 * position. After each bind, the shared worksheet styling helper is applied using the text that
 * ended up on screen.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lorbedor.R;
import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetRecordDetailControlAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import rx.functions.Action1;

public class WorkSheetControlTimeViewHolder extends BaseWorkSheetControlViewHolder {

    @BindView(R.id.tv_value)
    TextView mTvValue;
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;


    public WorkSheetControlTimeViewHolder(ViewGroup parent, OnRecyclerItemClickListener onRecyclerItemClickListener,WorkSheetRecordDetailControlAdapter.OnNormalOtherClickListener onClickListener) {
        super(parent, onClickListener);
        this.mOnRecyclerItemClickListener = onRecyclerItemClickListener;

        // The position is read at tap time, so it follows the holder as rows move; with a null
        // listener taps are ignored.
        RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (onRecyclerItemClickListener != null) {
                    onRecyclerItemClickListener.onItemClick(itemView, getLayoutPosition());
                }
            }
        });
    }

    /**
     * Reset on every bind and read only when choosing the hint for an empty value.
     */
    private boolean mHasPermissionEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.item_worksheet_time_control;
    }

    @Override
    public void bind(WorksheetTemplateControl item, boolean hasPermissionEdit) {
        // The base is bound with OCR black mode off; the edit flag is kept here and only picks the
        // empty-value hint below.
        super.bind(item, false);
        this.mHasPermissionEdit = hasPermissionEdit;

        if (!TextUtils.isEmpty(item.value)) {
            try {
                // Cut the value to the length shown for its unit
                // A unit that is null or not a number throws here and falls to the catch, which
                // shows the whole value.
                int unitInt = Integer.parseInt(item.getUnit());
                switch (unitInt) {
                    case 1: {
                        // For example "12:30:45" with unit 1 is shown as "12:30"; a value of five
                        // characters or fewer is shown unchanged.
                        if (item.value.length() > 5) {
                            mTvValue.setText(item.value.substring(0, 5));
                        } else {
                            mTvValue.setText(item.value);
                        }
                        break;
                    }
                    case 6: {
                        // A value longer than 8 characters, such as "12:30:45.5", is shown as
                        // "12:30:45".
                        if (item.value.length() > 8) {
                            mTvValue.setText(item.value.substring(0, 8));
                        } else {
                            mTvValue.setText(item.value);
                        }
                        break;
                    }
                    default: {
                        // Any other unit shows the whole value, as the catch below does.
                        mTvValue.setText(item.value);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mTvValue.setText(item.value);
            }
        } else {
            // Text is cleared first because holders are reused, and a value left from an earlier
            // row would hide the hint.
            mTvValue.setText("");
            // Editable rows show the control's own hint, or no hint if it has none; read-only rows
            // show the not-filled text either way.
            if(!TextUtils.isEmpty(item.mHint)) {
                mTvValue.setHint(mHasPermissionEdit ? item.mHint : itemView.getContext().getString(R.string.not_filled));
            } else {
                mTvValue.setHint(!mHasPermissionEdit ? itemView.getContext().getString(R.string.not_filled) : "");
            }
        }
        // The styling helper gets the text as displayed, so it sees the shortened value, or an
        // empty string when there was no value.
        WorkSheetControlUtils.setControlTitleValueStytle(item,mTvValue.getText().toString(),mTvValue,true,false,false,false);
    }
}
