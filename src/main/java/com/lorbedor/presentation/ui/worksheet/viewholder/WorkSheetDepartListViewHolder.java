/*
 * Row holder for a department chosen for a department control: bind shows the department's name,
 * and a long press on the row passes the row view and its adapter position to an
 * OnRecyclerItemLongClickListener. Plain taps are not handled here.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.interfaces.OnRecyclerItemLongClickListener;
import com.lorbedor.data.model.local.SelectDepartment;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * A department picked for a department control, shown by its name.
 */
public class WorkSheetDepartListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    TextView mTvName;

    public WorkSheetDepartListViewHolder(ViewGroup parent, final OnRecyclerItemLongClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_name_row, parent, false));
        ButterKnife.bind(this, itemView);
        RxViewUtil.longClicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    // getAdapterPosition() is read at press time and is -1 if the row has no
                    // current position.
                    listener.onItemLongClick(itemView, getAdapterPosition());
                }
            }
        });
    }

    public void bind(SelectDepartment department, WorksheetTemplateControl control) {
        // Only departmentName is shown, and a null name leaves the row's text blank, since
        // TextView.setText accepts null.
        mTvName.setText(department.departmentName);
    }
}
