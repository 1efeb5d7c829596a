/*
 * Carries a set of related-record rows to add for one control: the control, the added records, a
 * row id, source value strings, and two flags for updating the original value and for uploading
 * data. The public constructor builds it and writeToParcel flattens it to a Parcel. CREATOR then
 * rebuilds it through the protected constructor, which must read the fields in the order they were
 * written.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

import java.util.ArrayList;

public class EventNewAddRelevanceRow implements Parcelable {

    /**
     * The empty-list default is overwritten by both constructors, so a null sourceValues argument
     * leaves the field null. writeStringList then writes a -1 length, and createStringArrayList
     * returns null on the reading side.
     */
    public ArrayList<String> mSourceValues = new ArrayList<>();
    public WorksheetTemplateControl mControl;
    public String mRowId;
    public ArrayList<WorksheetRecordListEntity> mAddList;
    public boolean needUpdateOriValue;
    public boolean needUploadData;

    /**
     * Must mirror writeToParcel's sequence: source values, row id, control, update flag, upload
     * flag, then the add list.
     */
    protected EventNewAddRelevanceRow(Parcel in) {
        mSourceValues = in.createStringArrayList();
        mRowId = in.readString();
        // readParcelable needs a class loader that can see WorksheetTemplateControl, so the loader
        // of that class is passed to let the control be instantiated when the Parcel is unpacked.
        mControl = in.readParcelable(WorksheetTemplateControl.class.getClassLoader());
        needUpdateOriValue = in.readByte() != 0;
        needUploadData = in.readByte() != 0;
        mAddList = in.createTypedArrayList(WorksheetRecordListEntity.CREATOR);
    }

    public static final Creator<EventNewAddRelevanceRow> CREATOR = new Creator<EventNewAddRelevanceRow>() {
        @Override
        public EventNewAddRelevanceRow createFromParcel(Parcel in) {
            return new EventNewAddRelevanceRow(in);
        }

        @Override
        public EventNewAddRelevanceRow[] newArray(int size) {
            return new EventNewAddRelevanceRow[size];
        }
    };

    public EventNewAddRelevanceRow(WorksheetTemplateControl control,
                                   ArrayList<WorksheetRecordListEntity> addList,
                                   String rowId,
                                   ArrayList<String> sourceValues,
                                   boolean needUpdateOriValue,
                                   boolean needUploadData) {
        mControl = control;
        mAddList = addList;
        mRowId = rowId;
        mSourceValues = sourceValues;
        this.needUpdateOriValue = needUpdateOriValue;
        this.needUploadData = needUploadData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mSourceValues);
        dest.writeString(mRowId);
        dest.writeParcelable(mControl, flags);
        dest.writeByte(needUpdateOriValue ? (byte) 1 : (byte) 0);
        dest.writeByte(needUploadData ? (byte) 1 : (byte) 0);
        dest.writeTypedList(mAddList);
    }
}
