package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a worksheet's records, with the total count and the sheet it came from.
 */
public class WorkSheetRecordHistoryEntity implements Parcelable {
    // 1 is a good answer; other codes name why the records can't be shown
    public int resultCode;
    @SerializedName("count")
    public int mCount;
    @SerializedName("rows")
    public ArrayList<WorksheetRecordListEntity> mRecordListEntities;
    @SerializedName("worksheet")
    public WorkSheetDetail mWorkSheetDetail;
    @SerializedName("template")
    public WorksheetTemplateEntity mTemplates;

    public WorkSheetRecordHistoryEntity() {
    }

    /**
     * The records travel; the sheet and its template stay behind, the reader fetches them again.
     */
    protected WorkSheetRecordHistoryEntity(Parcel in) {
        resultCode = in.readInt();
        mCount = in.readInt();
        mRecordListEntities = in.createTypedArrayList(WorksheetRecordListEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(mCount);
        dest.writeTypedList(mRecordListEntities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkSheetRecordHistoryEntity> CREATOR = new Creator<WorkSheetRecordHistoryEntity>() {
        @Override
        public WorkSheetRecordHistoryEntity createFromParcel(Parcel in) {
            return new WorkSheetRecordHistoryEntity(in);
        }

        @Override
        public WorkSheetRecordHistoryEntity[] newArray(int size) {
            return new WorkSheetRecordHistoryEntity[size];
        }
    };
}
