/*
 * Holds a saved filter's name and moves it through a Parcel. The single string is written and read
 * back in the same place, so adding a field means adding it to both the Parcel constructor and
 * writeToParcel in the same position.
 */
package com.lorbedor.data.model.net.worksheet.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved filter of a worksheet.
 */
public class WorkSheetFilterList implements Parcelable {
    public String name;

    public WorkSheetFilterList() {
    }

    protected WorkSheetFilterList(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkSheetFilterList> CREATOR = new Creator<WorkSheetFilterList>() {
        @Override
        public WorkSheetFilterList createFromParcel(Parcel in) {
            return new WorkSheetFilterList(in);
        }

        @Override
        public WorkSheetFilterList[] newArray(int size) {
            return new WorkSheetFilterList[size];
        }
    };
}
