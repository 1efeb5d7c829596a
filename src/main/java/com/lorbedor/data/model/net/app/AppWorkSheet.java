/*
 * Carries a worksheet's id and name as a Parcelable, so it can pass between Android components.
 * The parcel constructor reads the two strings in the same order writeToParcel writes them.
 */
package com.lorbedor.data.model.net.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A worksheet of an app section; handed between screens as a Parcelable.
 */
public class AppWorkSheet implements Parcelable {
    public String workSheetId;
    public String workSheetName;

    /**
     * Sets only the id, and workSheetName stays null until it is assigned.
     */
    public AppWorkSheet(String workSheetId) {
        this.workSheetId = workSheetId;
    }

    /**
     * Reads must follow writeToParcel's order, id then name, or the two values end up swapped.
     */
    protected AppWorkSheet(Parcel in) {
        workSheetId = in.readString();
        workSheetName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workSheetId);
        dest.writeString(workSheetName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppWorkSheet> CREATOR = new Creator<AppWorkSheet>() {
        @Override
        public AppWorkSheet createFromParcel(Parcel in) {
            return new AppWorkSheet(in);
        }

        @Override
        public AppWorkSheet[] newArray(int size) {
            return new AppWorkSheet[size];
        }
    };
}
