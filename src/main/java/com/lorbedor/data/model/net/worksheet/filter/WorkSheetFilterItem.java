/*
 * Holds one filter condition and its display settings, filled from JSON by Gson and passed between
 * Android components through a Parcel. Its helpers read the nested advanced setting and treat a
 * missing setting as the default: not multiple-select, no empty item, and null for the navigation
 * mode and filter text. createNullOptionItem builds the extra option a picker can show for records
 * whose field is empty. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.lorbedor.data.model.net.worksheet.filter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.R;
import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;

import java.util.List;

/**
 * One condition of a worksheet filter, or one quick filter row: the field, how it compares, and
 * the values it compares with.
 */
public class WorkSheetFilterItem implements Parcelable {
    public String controlId;
    @SerializedName("controlName")
    public String mControlName;
    public int filterType;
    public int spliceType;
    public int dateRange;
    public String minValue;
    public String maxValue;
    public List<String> values;
    public List<WorksheetRecordListEntity> relevanceList;
    @SerializedName("advancedSetting")
    public WorkSheetFilterAdvanceSetting mAdvanceSetting;

    public WorkSheetFilterItem() {
    }

    /**
     * The read order mirrors writeToParcel field for field. Ints and strings are not tagged in a
     * Parcel, so any mismatch silently misreads every later value.
     */
    protected WorkSheetFilterItem(Parcel in) {
        controlId = in.readString();
        mControlName = in.readString();
        filterType = in.readInt();
        spliceType = in.readInt();
        dateRange = in.readInt();
        minValue = in.readString();
        maxValue = in.readString();
        values = in.createStringArrayList();
        // Uses the record entity's CREATOR to rebuild each element, matching the writeTypedList
        // call in writeToParcel.
        relevanceList = in.createTypedArrayList(WorksheetRecordListEntity.CREATOR);
        mAdvanceSetting = in.readParcelable(WorkSheetFilterAdvanceSetting.class.getClassLoader());
    }

    /**
     * True only when the setting exists and allowitem is exactly "2". A null or any other value
     * means single select.
     */
    public boolean isMulitipleSelect() {
        return mAdvanceSetting != null && WorkSheetFilterAdvanceSetting.ALLOW_ITEM_MULTIPLE.equals(mAdvanceSetting.allowitem);
    }

    public boolean isShowNullItem() {
        return mAdvanceSetting != null && WorkSheetFilterAdvanceSetting.SHOW_NULL_ITEM.equals(mAdvanceSetting.shownullitem);
    }

    /**
     * Unlike WorkSheetView.getNavShow, this returns null rather than "" when no setting is
     * present, so callers must null-check or compare with the constant on the left.
     */
    public String getNavShow() {
        return mAdvanceSetting == null ? null : mAdvanceSetting.navshow;
    }

    public String getNavFilterValue() {
        return mAdvanceSetting == null ? null : mAdvanceSetting.navfilters;
    }

    /**
     * The option that picks records where the field is empty; its key is empty.
     */
    public TaskProjectOption createNullOptionItem(Context context) {
        // The empty key marks this option as the empty-value choice, and its label comes from the
        // app's string resources, so a Context is required.
        TaskProjectOption option = new TaskProjectOption();
        option.key = "";
        option.value = context.getString(R.string.option_empty);
        return option;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(controlId);
        dest.writeString(mControlName);
        dest.writeInt(filterType);
        dest.writeInt(spliceType);
        dest.writeInt(dateRange);
        dest.writeString(minValue);
        dest.writeString(maxValue);
        // Writes the list size followed by each string. A null list is written as a null marker
        // and comes back as null from createStringArrayList.
        dest.writeStringList(values);
        dest.writeTypedList(relevanceList);
        dest.writeParcelable(mAdvanceSetting, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkSheetFilterItem> CREATOR = new Creator<WorkSheetFilterItem>() {
        @Override
        public WorkSheetFilterItem createFromParcel(Parcel in) {
            return new WorkSheetFilterItem(in);
        }

        @Override
        public WorkSheetFilterItem[] newArray(int size) {
            return new WorkSheetFilterItem[size];
        }
    };
}
