/*
 * Carries a worksheet view setup, tagged with a Class and an id: sort items, filter items, hidden
 * control ids, and the chosen sort id and sort type. It flattens this to a Parcel in the order
 * sort items, filter items, hidden ids, sort id, sort type, class, id. The Parcel constructor
 * reads the fields back in exactly that order.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;

import java.util.ArrayList;

public class EventWorkSheetDataSet implements Parcelable {

    public String mId;
    public Class mClass;
    public ArrayList<WorkSheetFilterItem> mNewSortItems = new ArrayList<>();
    public ArrayList<WorkSheetFilterItem> mNewFilterItems = new ArrayList<>();
    public ArrayList<String> mNewHideControlIds = new ArrayList<>();
    public String mNewSelectSortId = "ctime";
    public int mNewSelectSortType = 1;

    protected EventWorkSheetDataSet(Parcel in) {
        mNewSortItems = in.createTypedArrayList(WorkSheetFilterItem.CREATOR);
        mNewFilterItems = in.createTypedArrayList(WorkSheetFilterItem.CREATOR);
        mNewHideControlIds = in.createStringArrayList();
        mNewSelectSortId = in.readString();
        mNewSelectSortType = in.readInt();
        mClass = (Class) in.readSerializable();
        mId = in.readString();
    }

    public static final Creator<EventWorkSheetDataSet> CREATOR = new Creator<EventWorkSheetDataSet>() {
        @Override
        public EventWorkSheetDataSet createFromParcel(Parcel in) {
            return new EventWorkSheetDataSet(in);
        }

        @Override
        public EventWorkSheetDataSet[] newArray(int size) {
            return new EventWorkSheetDataSet[size];
        }
    };

    /**
     * The argument order differs from the parcel order: filter items come first here and sort
     * items second. A caller that passes the two lists the other way round would swap sorting and
     * filtering without any error.
     */
    public EventWorkSheetDataSet(ArrayList<WorkSheetFilterItem> mNewFilterItems, ArrayList<WorkSheetFilterItem> mNewSortItems,
                                 ArrayList<String> mNewHideControlIds,
                                 String mNewSelectSortId,
                                 int mNewSelectSortType, Class mClass, String mId) {
        this.mNewFilterItems = mNewFilterItems;
        this.mNewSortItems = mNewSortItems;
        this.mNewHideControlIds = mNewHideControlIds;
        this.mNewSelectSortId = mNewSelectSortId;
        this.mNewSelectSortType = mNewSelectSortType;
        this.mClass = mClass;
        this.mId = mId;
    }

    /**
     * Returns true only when the class and the id both equal the stored ones, using equals for
     * each. For example, stored (A.class, "x") gives true for check(A.class, "x") and false for
     * check(A.class, "y").
     */
    public boolean check(Class mClass, String mId) {
        if (this.mClass.equals(mClass) && this.mId.equals(mId)) return true;
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mNewSortItems);
        dest.writeTypedList(mNewFilterItems);
        dest.writeStringList(mNewHideControlIds);
        dest.writeString(mNewSelectSortId);
        dest.writeInt(mNewSelectSortType);
        dest.writeSerializable(mClass);
        dest.writeString(mId);
    }
}
