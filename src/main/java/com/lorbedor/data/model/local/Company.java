/*
 * Carries one organization across Android Parcels: writeToParcel writes companyId and two flags,
 * and the Parcel constructor reads them back in that same order.
 */
package com.lorbedor.data.model.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An organization of the user.
 */
public class Company implements Parcelable {
    public String companyId;
    public boolean isAdmin;
    public boolean mOnlyManagerCreateApp;

    public Company() {
    }

    protected Company(Parcel in) {
        companyId = in.readString();
        // A boolean travels as one byte, 1 or 0; any non-zero byte reads back as true.
        isAdmin = in.readByte() != 0;
        mOnlyManagerCreateApp = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyId);
        dest.writeByte(isAdmin ? (byte) 1 : (byte) 0);
        dest.writeByte(mOnlyManagerCreateApp ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs a CREATOR field for Android to rebuild Company objects and arrays.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
