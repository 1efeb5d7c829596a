/*
 * Carries a list of selected related records, together with a Class and an id that identify whom
 * the list is for. It flattens them to a Parcel in the order list, class, id, and the Parcel
 * constructor reads them back in the same order.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;

import java.util.ArrayList;

public class EventSearchRlevanceDelete implements Parcelable {

    public ArrayList<WorksheetRecordListEntity> selectedList = new ArrayList<>();
    /**
     * Written with writeSerializable, which works because java.lang.Class is Serializable; the
     * reading side casts the result back.
     */
    public Class mClass;
    public String mId;

    protected EventSearchRlevanceDelete(Parcel in) {
        selectedList = in.createTypedArrayList(WorksheetRecordListEntity.CREATOR);
        mClass = (Class) in.readSerializable();
        mId = in.readString();
    }

    public static final Creator<EventSearchRlevanceDelete> CREATOR = new Creator<EventSearchRlevanceDelete>() {
        @Override
        public EventSearchRlevanceDelete createFromParcel(Parcel in) {
            return new EventSearchRlevanceDelete(in);
        }

        @Override
        public EventSearchRlevanceDelete[] newArray(int size) {
            return new EventSearchRlevanceDelete[size];
        }
    };

    public EventSearchRlevanceDelete(ArrayList<WorksheetRecordListEntity> selectedList, Class mClass, String mId) {
        this.selectedList = selectedList;
        this.mClass = mClass;
        this.mId = mId;
    }

    /**
     * True only when the stored class equals the given one and the ids match. TextUtils.equals
     * treats two null ids as equal, so an event built with a null id matches check(cls, null).
     */
    public boolean check(Class mClass, String id) {
        return this.mClass.equals(mClass) && TextUtils.equals(this.mId, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(selectedList);
        dest.writeSerializable(mClass);
        dest.writeString(mId);
    }
}
