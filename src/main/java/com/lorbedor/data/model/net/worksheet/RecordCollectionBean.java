/*
 * Carries a collected record between Android components as a Parcel. appId, worksheetId, viewId
 * and rowId locate the record, while title and appName describe it. Every field is a String, so
 * the Parcel holds seven strings, and the protected constructor reads them in the order
 * writeToParcel writes them.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A record the user collected, and where it lives.
 */
public class RecordCollectionBean implements Parcelable {
    public String appId;
    public String worksheetId;
    public String viewId;
    public String rowId;
    public String title;
    public String appName;
    public String createTime; // when it was collected

    public RecordCollectionBean() {
    }

    /**
     * Parcel strings carry no names, so swapping two reads here would silently swap those fields;
     * null strings come back as null.
     */
    protected RecordCollectionBean(Parcel in) {
        appId = in.readString();
        worksheetId = in.readString();
        viewId = in.readString();
        rowId = in.readString();
        title = in.readString();
        appName = in.readString();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(worksheetId);
        dest.writeString(viewId);
        dest.writeString(rowId);
        dest.writeString(title);
        dest.writeString(appName);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordCollectionBean> CREATOR = new Creator<RecordCollectionBean>() {
        @Override
        public RecordCollectionBean createFromParcel(Parcel in) {
            return new RecordCollectionBean(in);
        }

        @Override
        public RecordCollectionBean[] newArray(int size) {
            return new RecordCollectionBean[size];
        }
    };
}
