/*
 * A Parcelable pair of group id and display name. Equality and hash use the id alone, so sets and
 * maps treat entries with one id as a single group even when the names differ. The parcel carries
 * the id before the name.
 */
package com.lorbedor.domain.viewdata.post.vm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A group that posts can be sent to; two with the same id are the same group.
 */
public class PostGroupVM implements Parcelable {
    public String mGroupId;
    public String mName;

    public PostGroupVM(String groupId, String name) {
        mGroupId = groupId;
        mName = name;
    }

    protected PostGroupVM(Parcel in) {
        mGroupId = in.readString();
        mName = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        // The name never takes part: ("g1","A") equals ("g1","B"), and two instances with null ids
        // are equal.
        return o instanceof PostGroupVM && Objects.equals(mGroupId, ((PostGroupVM) o).mGroupId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mGroupId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGroupId);
        dest.writeString(mName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostGroupVM> CREATOR = new Creator<PostGroupVM>() {
        @Override
        public PostGroupVM createFromParcel(Parcel in) {
            return new PostGroupVM(in);
        }

        @Override
        public PostGroupVM[] newArray(int size) {
            return new PostGroupVM[size];
        }
    };
}
