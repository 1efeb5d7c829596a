/*
 * Carries an updated list of paths and an id as a Parcelable event. writeToParcel writes the list
 * and then the id, and the Parcel constructor reads them back in that same order, so both orders
 * must change together. Android rebuilds instances through CREATOR.
 */
package com.lorbedor.presentation.ui.camera2.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EventRefreshRecordCamerList implements Parcelable {

    public ArrayList<String> mNewList = new ArrayList<>();
    public String mId;

    public EventRefreshRecordCamerList() {
    }

    protected EventRefreshRecordCamerList(Parcel in) {
        // A null list written by writeStringList comes back as null here, not as an empty list.
        mNewList = in.createStringArrayList();
        mId = in.readString();
    }

    public static final Creator<EventRefreshRecordCamerList> CREATOR = new Creator<EventRefreshRecordCamerList>() {
        @Override
        public EventRefreshRecordCamerList createFromParcel(Parcel in) {
            return new EventRefreshRecordCamerList(in);
        }

        @Override
        public EventRefreshRecordCamerList[] newArray(int size) {
            return new EventRefreshRecordCamerList[size];
        }
    };

    public EventRefreshRecordCamerList(ArrayList<String> list, String id) {
        mNewList = list;
        mId = id;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mNewList);
        dest.writeString(mId);
    }
}
