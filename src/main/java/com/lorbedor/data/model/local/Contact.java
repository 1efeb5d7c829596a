/*
 * Carries an address-book person through Android Parcels as three strings, contactId, fullName and
 * avatar, written and read back in that order.
 */
package com.lorbedor.data.model.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person of the address book.
 */
public class Contact implements Parcelable {
    public String contactId;
    public String fullName;
    public String avatar;

    public Contact() {
    }

    /**
     * Must read fields in the same order writeToParcel writes them; swapping two lines would swap
     * the values, not fail.
     */
    protected Contact(Parcel in) {
        contactId = in.readString();
        fullName = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactId);
        dest.writeString(fullName);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild Contact objects and arrays.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
