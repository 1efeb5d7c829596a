/*
 * Declares no fields, so its Parcel form is empty: writeToParcel writes nothing and the Parcel
 * constructor reads nothing. A restored instance is therefore the same as one from the no-argument
 * constructor.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A field value sent with a new or changed record.
 */
public class WorkSheetControlUploadBean implements Parcelable {

    public WorkSheetControlUploadBean() {
    }

    /**
     * Must read exactly what writeToParcel writes; a field added on one side needs the matching
     * read or write here.
     */
    protected WorkSheetControlUploadBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkSheetControlUploadBean> CREATOR = new Creator<WorkSheetControlUploadBean>() {
        @Override
        public WorkSheetControlUploadBean createFromParcel(Parcel in) {
            return new WorkSheetControlUploadBean(in);
        }

        @Override
        public WorkSheetControlUploadBean[] newArray(int size) {
            return new WorkSheetControlUploadBean[size];
        }
    };
}
