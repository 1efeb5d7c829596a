/*
 * Lets a ProjectRole pass through Android Parcels; it has no fields, so nothing is written and
 * nothing is read.
 */
package com.lorbedor.data.model.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A role of an organisation, as picked for a worksheet field.
 */
public class ProjectRole implements Parcelable {

    public ProjectRole() {
    }

    protected ProjectRole(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProjectRole> CREATOR = new Creator<ProjectRole>() {
        @Override
        public ProjectRole createFromParcel(Parcel in) {
            // Every unparcelled ProjectRole is a new instance with no state, built by the
            // constructor that reads nothing.
            return new ProjectRole(in);
        }

        @Override
        public ProjectRole[] newArray(int size) {
            return new ProjectRole[size];
        }
    };
}
