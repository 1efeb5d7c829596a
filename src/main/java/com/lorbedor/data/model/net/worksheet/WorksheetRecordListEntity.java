/*
 * Gson builds a record from one element of the rows array in WorkSheetRecordHistoryEntity, and the
 * record travels as a Parcel inside that entity's typed list. mControls holds the record's field
 * values, and getTitleControl picks the title field from them.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One record of a list: its id, its title and its fields.
 */
public class WorksheetRecordListEntity implements Parcelable {
    @SerializedName("rowId")
    public String mRowId;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("controls")
    public ArrayList<WorksheetTemplateControl> mControls;
    public boolean isSelected;

    public WorksheetRecordListEntity() {
    }

    /**
     * Reads rowId, title, the typed control list and then isSelected as a byte, matching the write
     * order; the controls are rebuilt through WorksheetTemplateControl.CREATOR.
     */
    protected WorksheetRecordListEntity(Parcel in) {
        mRowId = in.readString();
        mTitle = in.readString();
        mControls = in.createTypedArrayList(WorksheetTemplateControl.CREATOR);
        isSelected = in.readByte() != 0;
    }

    /**
     * The field marked as the record's title, or null when it has none.
     */
    public WorksheetTemplateControl getTitleControl() {
        if (mControls != null) {
            // Returns the first control that has the title attribute, so a later control with the
            // same attribute is never returned; a null or empty list gives null.
            for (WorksheetTemplateControl control : mControls) {
                if (control.mAttribute == WorksheetTemplateControl.ATTRIBUTE_TITLE) {
                    return control;
                }
            }
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRowId);
        dest.writeString(mTitle);
        dest.writeTypedList(mControls);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorksheetRecordListEntity> CREATOR = new Creator<WorksheetRecordListEntity>() {
        @Override
        public WorksheetRecordListEntity createFromParcel(Parcel in) {
            return new WorksheetRecordListEntity(in);
        }

        @Override
        public WorksheetRecordListEntity[] newArray(int size) {
            return new WorksheetRecordListEntity[size];
        }
    };
}
