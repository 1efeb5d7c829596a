/*
 * Models a named group of contacts as a parent row of an expandable list, with the contacts as its
 * children. It is Parcelable: writeToParcel writes the name and then the contact list, and the
 * Parcel constructor reads them back in that same order.
 */
package com.lorbedor.presentation.ui.addressbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lighters.library.expanddrag.Model.ParentListItem;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.util.PinYinUtil;

import java.util.ArrayList;
import java.util.List;

public class Department extends ParentListItem implements Parcelable{
    public String mName;

    /**
     * Starts as an empty list. The two-argument constructor and parcel reading replace it with the
     * given list object rather than copying it.
     */
    public List<Contact> mContacts = new ArrayList<>();

    public Department(String name) {
        mName = name;
    }

    public Department(String name, List<Contact> list) {
        mName = name;
        mContacts = list;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Rows start collapsed.
        return false;
    }

    @Override
    public List<Contact> getChildItemList() {
        // Returns the live list, so changes made through it change this department's children.
        return mContacts;
    }

    protected Department(Parcel in) {
        mName = in.readString();
        // Reads must mirror the order used in writeToParcel. A null contact list written there
        // comes back as null here.
        mContacts = in.createTypedArrayList(Contact.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeTypedList(mContacts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };

    public String getInitialUpperCase(){
        return PinYinUtil.getInitial(mName).toUpperCase();
    }
}
