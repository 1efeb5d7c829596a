/*
 * Holds a filter's name above its conditions and reports each edit of that name to the listener.
 * The text watcher also fires when setText is called, so bind sets the text under a flag and the
 * bound name is not reported as an edit. The conditions label shows only when the filter has
 * conditions.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetCustomFilterItemsAdapter;

/**
 * The name of a saved filter, editable when the filter may be edited, over its conditions.
 */
public class WorkSheetFilterHeaderEditTitleViewHolder extends RecyclerView.ViewHolder {

    private final EditText mEtTitle;
    private final TextView mTvConditionsLabel;
    // true while bind sets the text, which is no edit to report
    private boolean mBinding;

    public WorkSheetFilterHeaderEditTitleViewHolder(ViewGroup parent, final WorkSheetCustomFilterItemsAdapter.OnFilterActionClickListener onFilterActionClickListener, boolean canEdit) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_filter_header_edit_title, parent, false));
        mEtTitle = (EditText) itemView.findViewById(R.id.et_title);
        mTvConditionsLabel = (TextView) itemView.findViewById(R.id.tv_conditions_label);
        // When editing is not allowed the field is disabled, but bind still sets its text.
        mEtTitle.setEnabled(canEdit);
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is reached both for typing and for programmatic text changes, which is why
                // the mBinding check is needed.
                if (!mBinding && onFilterActionClickListener != null) {
                    onFilterActionClickListener.onTitleChanged(s.toString());
                }
            }
        });
    }

    public void bind(String name, boolean hasConditions) {
        // The flag must wrap setText, because the watcher runs inside setText. Clearing the flag
        // before that call, or setting it after, would let the bound name pass to onTitleChanged.
        mBinding = true;
        mEtTitle.setText(name);
        mBinding = false;
        mTvConditionsLabel.setVisibility(hasConditions ? View.VISIBLE : View.GONE);
    }
}
