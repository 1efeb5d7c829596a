/*
 * Carries one view of a worksheet and can be passed between Android components through a Parcel.
 * The navigation accessors read the view's advanced setting and fall back when it is absent.
 * getNavShow turns a missing mode into an empty string, so the two mode checks just return false.
 * getNavFilters passes null on instead.
 */
package com.lorbedor.data.model.net.worksheet.appworksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterAdvanceSetting;

/**
 * A view of a worksheet: its kind (table, kanban, gallery...), the field it groups by and how its
 * navigation group shows.
 */
public class WorkSheetView implements Parcelable {
    public String viewId;
    public String name;
    public int viewType;
    public String viewControl;
    public WorkSheetFilterAdvanceSetting advancedSetting;

    public WorkSheetView(String viewId) {
        this.viewId = viewId;
    }

    /**
     * Reads in exactly the order writeToParcel writes (viewId, name, viewType, viewControl, then
     * the nested setting). Moving one field on either side shifts every later field.
     */
    protected WorkSheetView(Parcel in) {
        viewId = in.readString();
        name = in.readString();
        viewType = in.readInt();
        viewControl = in.readString();
        advancedSetting = in.readParcelable(WorkSheetFilterAdvanceSetting.class.getClassLoader());
    }

    /**
     * Never returns null, so callers can compare the result directly. For example, a view with no
     * advanced setting yields "", and both isNavShowHasValue and isNavShowAppoint then give false.
     */
    public String getNavShow() {
        return advancedSetting == null || advancedSetting.navshow == null ? "" : advancedSetting.navshow;
    }

    public String getNavFilters() {
        return advancedSetting == null ? null : advancedSetting.navfilters;
    }

    public boolean isNavShowHasValue() {
        return "1".equals(getNavShow());
    }

    public boolean isNavShowAppoint() {
        return "2".equals(getNavShow());
    }

    public boolean showNullItem() {
        return advancedSetting != null && WorkSheetFilterAdvanceSetting.SHOW_NULL_ITEM.equals(advancedSetting.shownullitem);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(viewId);
        dest.writeString(name);
        dest.writeInt(viewType);
        dest.writeString(viewControl);
        // A null setting is written as a null marker, and the Parcel constructor reads it back as
        // null.
        dest.writeParcelable(advancedSetting, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkSheetView> CREATOR = new Creator<WorkSheetView>() {
        @Override
        public WorkSheetView createFromParcel(Parcel in) {
            return new WorkSheetView(in);
        }

        @Override
        public WorkSheetView[] newArray(int size) {
            return new WorkSheetView[size];
        }
    };
}
