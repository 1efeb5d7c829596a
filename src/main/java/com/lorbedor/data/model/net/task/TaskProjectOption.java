/*
 * Gson fills an option from JSON, with the server's isDeleted flag landing in mIsDelete, and
 * Parcelable carries it between Android components. clone gives WorksheetTemplateControl.clone a
 * separate option for each copied control.
 */
package com.lorbedor.data.model.net.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One option of an option-type worksheet control: its key and the text shown for it.
 */
public class TaskProjectOption implements Parcelable, Cloneable {
    public String key;
    public String value;
    @SerializedName("isDeleted")
    public boolean mIsDelete;
    public boolean isSelected;

    public TaskProjectOption() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, then the two flags, each as a
     * byte where any nonzero value means true.
     */
    protected TaskProjectOption(Parcel in) {
        key = in.readString();
        value = in.readString();
        mIsDelete = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeByte(mIsDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TaskProjectOption clone() {
        try {
            return (TaskProjectOption) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable; wrapping it spares
            // callers a checked exception.
            throw new AssertionError(e);
        }
    }

    public static final Creator<TaskProjectOption> CREATOR = new Creator<TaskProjectOption>() {
        @Override
        public TaskProjectOption createFromParcel(Parcel in) {
            return new TaskProjectOption(in);
        }

        @Override
        public TaskProjectOption[] newArray(int size) {
            return new TaskProjectOption[size];
        }
    };
}
