/*
 * Holds a filter selection, either a list of filter items with a filter id or unread and "my"
 * flags, tagged with a Class, and turns it into a Parcel and back. Each of the three public
 * constructors fills a different subset of fields. writeToParcel and the Parcel constructor must
 * keep the same field order: class, filter id, items, unread byte, my byte.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;

import java.util.ArrayList;

public class EventConfirmWorkSheetFilter implements Parcelable {

    public ArrayList<WorkSheetFilterItem> mCustomFilterItems;
    public Class mClass;
    /**
     * Starts as an empty string, so the two flag-only constructors leave a non-null id. Only the
     * list constructor replaces it, and a null passed there is written and read back as null.
     */
    public String mFilterId = "";
    public boolean isUnread;
    public boolean isMy;

    protected EventConfirmWorkSheetFilter(Parcel in) {
        mClass = (Class) in.readSerializable();
        mFilterId = in.readString();
        mCustomFilterItems = in.createTypedArrayList(WorkSheetFilterItem.CREATOR);
        isUnread = in.readByte() != 0;
        isMy = in.readByte() != 0;
    }

    public static final Creator<EventConfirmWorkSheetFilter> CREATOR = new Creator<EventConfirmWorkSheetFilter>() {
        @Override
        public EventConfirmWorkSheetFilter createFromParcel(Parcel in) {
            return new EventConfirmWorkSheetFilter(in);
        }

        @Override
        public EventConfirmWorkSheetFilter[] newArray(int size) {
            return new EventConfirmWorkSheetFilter[size];
        }
    };

    public EventConfirmWorkSheetFilter(ArrayList<WorkSheetFilterItem> mFilterItems, String mFilterId, Class mClass) {
        this.mCustomFilterItems = mFilterItems;
        this.mFilterId = mFilterId;
        this.mClass = mClass;
    }

    /**
     * Leaves mCustomFilterItems null. writeTypedList writes a null list as a -1 length, so
     * createTypedArrayList returns null rather than an empty list.
     */
    public EventConfirmWorkSheetFilter(boolean isUnread, Class mClass) {
        this.isUnread = isUnread;
        this.mClass = mClass;
    }

    public EventConfirmWorkSheetFilter(boolean isUnread, boolean isMy, Class mClass) {
        this.isUnread = isUnread;
        this.isMy = isMy;
        this.mClass = mClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(mClass);
        dest.writeString(mFilterId);
        dest.writeTypedList(mCustomFilterItems);
        dest.writeByte((byte) (isUnread ? 1 : 0));
        dest.writeByte((byte) (isMy ? 1 : 0));
    }
}
