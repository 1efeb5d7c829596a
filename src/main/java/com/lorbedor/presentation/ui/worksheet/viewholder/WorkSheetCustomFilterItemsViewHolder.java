/*
 * Row holder for one custom filter condition. bind stores the item, looks up its control by
 * controlId in the list given at construction, and fills in the field name, a rule label chosen
 * from filterType, and a value text built from the item's values or bounds. When editing is off or
 * no action listener is given, no clicks are wired. Otherwise taps on the rule, the value and
 * delete send the currently bound item to the listener, and a value tap is routed by whether the
 * found control is a date or time control.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetCustomFilterItemsAdapter;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetFilterTextTabAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * One filter condition: the field, its rule and its value. When the filter may be edited, the rule,
 * the value and the delete button report to the listener.
 */
public class WorkSheetCustomFilterItemsViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTvControlName;
    private final TextView mTvRule;
    private final TextView mTvValue;
    /**
     * Held by reference, so any changes the caller makes to this list affect later binds.
     */
    private final ArrayList<WorksheetTemplateControl> mControls;
    /**
     * mItem and mControl are null until the first bind, and each click reads them at click time,
     * so a recycled row acts on the item it currently shows.
     */
    private WorkSheetFilterItem mItem;
    private WorksheetTemplateControl mControl;

    public WorkSheetCustomFilterItemsViewHolder(ViewGroup parent, ArrayList<WorksheetTemplateControl> controls, final WorkSheetCustomFilterItemsAdapter.OnFilterActionClickListener onFilterActionClickListener,
                                                WorkSheetFilterTextTabAdapter.OnFilterValuesActionListener onFilterValuesActionListener, boolean canEdit) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_custom_filter_item, parent, false));
        mControls = controls;
        mTvControlName = (TextView) itemView.findViewById(R.id.tv_control_name);
        mTvRule = (TextView) itemView.findViewById(R.id.tv_rule);
        mTvValue = (TextView) itemView.findViewById(R.id.tv_value);
        View delete = itemView.findViewById(R.id.tv_delete);
        // canEdit sets the delete button's visibility even when onFilterActionClickListener is
        // null, in which case the button shows but no click is wired to it.
        delete.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        if (!canEdit || onFilterActionClickListener == null) {
            return;
        }
        RxViewUtil.clicks(mTvRule).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onFilterActionClickListener.onFilterRulelClick(mItem);
            }
        });
        RxViewUtil.clicks(mTvValue).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A date field's value starts with its date range, so that is asked first
                if (isDateControl()) {
                    onFilterActionClickListener.onDateBeforeValueLayoutClick(mItem);
                } else {
                    onFilterActionClickListener.onValueLayoutClick(mItem);
                }
            }
        });
        RxViewUtil.clicks(delete).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onFilterActionClickListener.onFilterItemDelete(mItem);
            }
        });
    }

    public void bind(WorkSheetFilterItem item) {
        mItem = item;
        mControl = WorkSheetControlUtils.getControlById(mControls, item.controlId);
        // The control's name is used only when the item has none and the lookup found a control;
        // for example, an item name of "" with a control named "Due date" shows "Due date", while
        // a missing control leaves the item's own empty name.
        mTvControlName.setText(TextUtils.isEmpty(item.mControlName) && mControl != null ? mControl.mControlName : item.mControlName);
        mTvRule.setText(getRuleName(item.filterType));
        mTvValue.setText(getValueText(item));
    }

    private boolean isDateControl() {
        // A null control, such as one whose id is not in mControls, counts as not a date, so its
        // value tap goes to onValueLayoutClick.
        return mControl != null && (mControl.getType() == WorksheetTemplateControl.TYPE_DATE || mControl.isDateTimeControl()
                || mControl.isTimeControl() || mControl.isCreateTimeControl() || mControl.isUpdateTimeControl());
    }

    private String getRuleName(int filterType) {
        // Example: 7 gives filter_rule_empty, and 11 and 31 share filter_rule_between; any other
        // type, say 5, is formatted into filter_rule_other as its argument.
        switch (filterType) {
            case 7:
                return itemView.getContext().getString(R.string.filter_rule_empty);
            case 11:
            case 31:
                return itemView.getContext().getString(R.string.filter_rule_between);
            case 12:
            case 32:
                return itemView.getContext().getString(R.string.filter_rule_not_between);
            case 17:
                return itemView.getContext().getString(R.string.filter_rule_is);
            case 18:
                return itemView.getContext().getString(R.string.filter_rule_is_not);
            default:
                return itemView.getContext().getString(R.string.filter_rule_other, filterType);
        }
    }

    /**
     * The values joined, with option names in place of option keys; without values the bounds.
     */
    private String getValueText(WorkSheetFilterItem item) {
        if (item.values == null || item.values.isEmpty()) {
            // With no values, "" is returned only when both bounds are empty; one bound alone
            // still prints, so minValue "10" with maxValue null gives "10 ~ ".
            if (TextUtils.isEmpty(item.minValue) && TextUtils.isEmpty(item.maxValue)) {
                return "";
            }
            return (item.minValue == null ? "" : item.minValue) + " ~ " + (item.maxValue == null ? "" : item.maxValue);
        }
        ArrayList<String> names = new ArrayList<>();
        for (String value : item.values) {
            String name = value;
            // Option names replace values only for option controls with a non-null option list;
            // other values are shown as stored.
            if (mControl != null && mControl.isOptionControl() && mControl.mOptions != null) {
                for (TaskProjectOption option : mControl.mOptions) {
                    if (value.equals(option.key)) {
                        // The scan does not stop at a match, so if two options share a key the
                        // last one's name wins; a value that matches no key stays as the raw key.
                        name = option.value;
                    }
                }
            }
            names.add(name);
        }
        // Example: values ["k1","k2"], where option k1 is named "High", give "High, k2".
        return TextUtils.join(", ", names);
    }
}
