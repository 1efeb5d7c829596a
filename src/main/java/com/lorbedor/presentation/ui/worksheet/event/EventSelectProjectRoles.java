/*
 * Carries a list of project roles tagged with a Class and an id, and converts to and from a
 * Parcel. writeToParcel, the Parcel constructor and readFromParcel all use the order role list,
 * class, id. That shared order lets readFromParcel refill an existing instance from a Parcel
 * written by writeToParcel.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorbedor.data.model.local.ProjectRole;

import java.util.ArrayList;

public class EventSelectProjectRoles implements Parcelable {

    public ArrayList<ProjectRole> mDataList = new ArrayList<>();
    public Class mClass;
    public String mId;

    protected EventSelectProjectRoles(Parcel in) {
        mDataList = in.createTypedArrayList(ProjectRole.CREATOR);
        mClass = (Class) in.readSerializable();
        mId = in.readString();
    }

    public static final Creator<EventSelectProjectRoles> CREATOR = new Creator<EventSelectProjectRoles>() {
        @Override
        public EventSelectProjectRoles createFromParcel(Parcel in) {
            return new EventSelectProjectRoles(in);
        }

        @Override
        public EventSelectProjectRoles[] newArray(int size) {
            return new EventSelectProjectRoles[size];
        }
    };

    public EventSelectProjectRoles(ArrayList<ProjectRole> mDataList, Class mClass, String mId) {
        this.mDataList = mDataList;
        this.mClass = mClass;
        this.mId = mId;
    }

    /**
     * Compares classes by reference, which gives the same answer as equals for a loaded Class. Ids
     * are compared with TextUtils.equals, so a null stored id matches only a null argument.
     */
    public boolean check(Class mClass, String id) {
        try {
            if (this.mClass == mClass && TextUtils.equals(id, mId)) return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mDataList);
        dest.writeSerializable(mClass);
        dest.writeString(mId);
    }

    /**
     * Overwrites every field, so any list this instance already held is replaced rather than
     * merged.
     */
    public void readFromParcel(Parcel parcel) {
        mDataList = parcel.createTypedArrayList(ProjectRole.CREATOR);
        mClass = (Class) parcel.readSerializable();
        mId = parcel.readString();
    }
}
