package com.lorbedor.data.model.net.worksheet.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The advanced settings of a quick filter, and of a view's navigation group.
 */
public class WorkSheetFilterAdvanceSetting implements Parcelable {
    public static final String ALLOW_ITEM_MULTIPLE = "2";
    public static final String SHOW_NULL_ITEM = "1";

    // JSON array of the date range ids offered
    public String dateRange;
    public String allowitem;
    public String shownullitem;
    // navigation show mode: "1" groups with records, "2" appointed items, "3" by filters
    public String navshow;
    // JSON text: the appointed items or the filters of the navigation show mode
    public String navfilters;

    public WorkSheetFilterAdvanceSetting() {
    }

    protected WorkSheetFilterAdvanceSetting(Parcel in) {
        dateRange = in.readString();
        allowitem = in.readString();
        shownullitem = in.readString();
        navshow = in.readString();
        navfilters = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateRange);
        dest.writeString(allowitem);
        dest.writeString(shownullitem);
        dest.writeString(navshow);
        dest.writeString(navfilters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkSheetFilterAdvanceSetting> CREATOR = new Creator<WorkSheetFilterAdvanceSetting>() {
        @Override
        public WorkSheetFilterAdvanceSetting createFromParcel(Parcel in) {
            return new WorkSheetFilterAdvanceSetting(in);
        }

        @Override
        public WorkSheetFilterAdvanceSetting[] newArray(int size) {
            return new WorkSheetFilterAdvanceSetting[size];
        }
    };
}
