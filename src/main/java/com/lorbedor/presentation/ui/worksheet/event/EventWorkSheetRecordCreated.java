/*
 * Carries the result of creating or submitting a worksheet record: the record history entity, a
 * Class and id tag, a button id, auto-submit settings, the mIsAddSun and mUpdateSun fields, upload
 * beans, and a draft flag. Four public constructors fill growing subsets of these fields. Fields a
 * constructor skips keep their Java defaults (null, false, 0), except the upload bean list, which
 * defaults to an empty list. writeToParcel, the Parcel constructor and readFromParcel must all
 * follow one field order, starting with mUpdateSunRowCrlIds and ending with mIsFromDraft.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorbedor.data.model.net.worksheet.WorkSheetControlUploadBean;
import com.lorbedor.data.model.net.worksheet.WorkSheetRecordHistoryEntity;

import java.util.ArrayList;

public class EventWorkSheetRecordCreated implements Parcelable {

    public WorkSheetRecordHistoryEntity mWorkSheetRecordHistoryEntity;
    public Class mClass;
    public String mId;
    public String mBtnId;
    public boolean mIsAutoSubmit;
    public int mAutoCount;
    public boolean mIsAddSun;
    public boolean mCreateNext;
    /**
     * Starts empty, so the constructors without an upload list leave a non-null list.
     * writeTypedList writes it as a zero length, and the reading side rebuilds an empty list.
     */
    public ArrayList<WorkSheetControlUploadBean> mUploadControlBeans = new ArrayList<>();
    public boolean mIsCreateOrUpdateSunRow;
    public int mUpdateSunPosition;
    public String mUpdateSunRowCrlIds;
    /**
     * No constructor sets this field. It is false unless assigned directly through the public
     * field, and it is still written last in the Parcel.
     */
    public boolean mIsFromDraft;

    /**
     * Reads in writeToParcel's order. Moving a read here without moving the matching write would
     * shift every later field onto the wrong bytes.
     */
    protected EventWorkSheetRecordCreated(Parcel in) {
        mUpdateSunRowCrlIds = in.readString();
        mUpdateSunPosition = in.readInt();
        mIsCreateOrUpdateSunRow = in.readByte() != 0;
        mCreateNext = in.readByte() != 0;
        mAutoCount = in.readInt();
        mIsAutoSubmit = in.readByte() != 0;
        mWorkSheetRecordHistoryEntity = in.readParcelable(WorkSheetRecordHistoryEntity.class.getClassLoader());
        mClass = (Class) in.readSerializable();
        mId = in.readString();
        mBtnId = in.readString();
        mIsAddSun = in.readByte() != 0;
        mUploadControlBeans = in.createTypedArrayList(WorkSheetControlUploadBean.CREATOR);
        mIsFromDraft = in.readByte() != 0;
    }

    public static final Creator<EventWorkSheetRecordCreated> CREATOR = new Creator<EventWorkSheetRecordCreated>() {
        @Override
        public EventWorkSheetRecordCreated createFromParcel(Parcel in) {
            return new EventWorkSheetRecordCreated(in);
        }

        @Override
        public EventWorkSheetRecordCreated[] newArray(int size) {
            return new EventWorkSheetRecordCreated[size];
        }
    };

    /**
     * Sets only the history entity; the class, the ids and all flags keep their defaults.
     */
    public EventWorkSheetRecordCreated(WorkSheetRecordHistoryEntity mWorkSheetRecordHistoryEntity) {
        this.mWorkSheetRecordHistoryEntity = mWorkSheetRecordHistoryEntity;
    }

    /**
     * Leaves mIsAddSun false and the upload bean list empty.
     */
    public EventWorkSheetRecordCreated(
            WorkSheetRecordHistoryEntity mWorkSheetRecordHistoryEntity,
            Class mClass,
            String mId,
            String mBtnId,
            boolean mIsAutoSubmit,
            int mAutoCount,
            boolean mCreateNext) {
        this.mWorkSheetRecordHistoryEntity = mWorkSheetRecordHistoryEntity;
        this.mClass = mClass;
        this.mId = mId;
        this.mBtnId = mBtnId;
        this.mIsAutoSubmit = mIsAutoSubmit;
        this.mAutoCount = mAutoCount;
        this.mCreateNext = mCreateNext;
    }

    /**
     * Adds mIsAddSun and the upload bean list, which replaces the empty default. A null list stays
     * null, is parcelled as a -1 length, and is read back as null.
     */
    public EventWorkSheetRecordCreated(
            WorkSheetRecordHistoryEntity mWorkSheetRecordHistoryEntity,
            Class mClass,
            String mId,
            String mBtnId,
            boolean mIsAutoSubmit,
            int mAutoCount,
            boolean mIsAddSun,
            ArrayList<WorkSheetControlUploadBean> mUploadControlBeans, boolean mCreateNext) {
        this.mWorkSheetRecordHistoryEntity = mWorkSheetRecordHistoryEntity;
        this.mClass = mClass;
        this.mId = mId;
        this.mBtnId = mBtnId;
        this.mIsAutoSubmit = mIsAutoSubmit;
        this.mAutoCount = mAutoCount;
        this.mIsAddSun = mIsAddSun;
        this.mUploadControlBeans = mUploadControlBeans;
        this.mCreateNext = mCreateNext;
    }

    /**
     * Extends the previous constructor with mIsCreateOrUpdateSunRow and mUpdateSunPosition.
     * mUpdateSunRowCrlIds stays null and is written as a null string.
     */
    public EventWorkSheetRecordCreated(
            WorkSheetRecordHistoryEntity mWorkSheetRecordHistoryEntity,
            Class mClass,
            String mId,
            String mBtnId,
            boolean mIsAutoSubmit,
            int mAutoCount,
            boolean mIsAddSun,
            ArrayList<WorkSheetControlUploadBean> mUploadControlBeans,
            boolean mCreateNext,
            boolean mIsCreateOrUpdateSunRow,
            int mUpdateSunPosition) {
        this.mWorkSheetRecordHistoryEntity = mWorkSheetRecordHistoryEntity;
        this.mClass = mClass;
        this.mId = mId;
        this.mBtnId = mBtnId;
        this.mIsAutoSubmit = mIsAutoSubmit;
        this.mAutoCount = mAutoCount;
        this.mIsAddSun = mIsAddSun;
        this.mUploadControlBeans = mUploadControlBeans;
        this.mCreateNext = mCreateNext;
        this.mIsCreateOrUpdateSunRow = mIsCreateOrUpdateSunRow;
        this.mUpdateSunPosition = mUpdateSunPosition;
    }

    /**
     * The fullest constructor, setting every field except mIsFromDraft.
     */
    public EventWorkSheetRecordCreated(
            WorkSheetRecordHistoryEntity mWorkSheetRecordHistoryEntity,
            Class mClass,
            String mId,
            String mBtnId,
            boolean mIsAutoSubmit,
            int mAutoCount,
            boolean mIsAddSun,
            ArrayList<WorkSheetControlUploadBean> mUploadControlBeans,
            boolean mCreateNext,
            boolean mIsCreateOrUpdateSunRow,
            int mUpdateSunPosition,
            String mUpdateSunRowCrlIds) {
        this.mWorkSheetRecordHistoryEntity = mWorkSheetRecordHistoryEntity;
        this.mClass = mClass;
        this.mId = mId;
        this.mBtnId = mBtnId;
        this.mIsAutoSubmit = mIsAutoSubmit;
        this.mAutoCount = mAutoCount;
        this.mIsAddSun = mIsAddSun;
        this.mUploadControlBeans = mUploadControlBeans;
        this.mCreateNext = mCreateNext;
        this.mIsCreateOrUpdateSunRow = mIsCreateOrUpdateSunRow;
        this.mUpdateSunPosition = mUpdateSunPosition;
        this.mUpdateSunRowCrlIds = mUpdateSunRowCrlIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract shared with the Parcel constructor and readFromParcel:
        // mUpdateSunRowCrlIds, position, two flags, auto count, auto-submit, entity, class, id,
        // button id, mIsAddSun, beans, draft flag.
        dest.writeString(this.mUpdateSunRowCrlIds);
        dest.writeInt(this.mUpdateSunPosition);
        dest.writeByte(this.mIsCreateOrUpdateSunRow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mCreateNext ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mAutoCount);
        dest.writeByte(this.mIsAutoSubmit ? (byte) 1 : (byte) 0);
        // Passes flags on so the nested entity can honour values such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(this.mWorkSheetRecordHistoryEntity, flags);
        dest.writeSerializable(this.mClass);
        dest.writeString(this.mId);
        dest.writeString(this.mBtnId);
        dest.writeByte(this.mIsAddSun ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.mUploadControlBeans);
        dest.writeByte(this.mIsFromDraft ? (byte) 1 : (byte) 0);
    }

    /**
     * True only when the stored class equals the argument and the ids match under
     * TextUtils.equals, which treats two nulls as equal.
     */
    public boolean check(Class mClass, String mId) {
        return this.mClass.equals(mClass) && TextUtils.equals(this.mId, mId);
    }

    /**
     * Uses the same order as the Parcel constructor but fills this existing instance, overwriting
     * every field, including the upload bean list.
     */
    public void readFromParcel(Parcel parcel) {
        mUpdateSunRowCrlIds = parcel.readString();
        mUpdateSunPosition = parcel.readInt();
        mIsCreateOrUpdateSunRow = parcel.readByte() != 0;
        mCreateNext = parcel.readByte() != 0;
        mAutoCount = parcel.readInt();
        mIsAutoSubmit = parcel.readByte() != 0;
        mWorkSheetRecordHistoryEntity = parcel.readParcelable(WorkSheetRecordHistoryEntity.class.getClassLoader());
        mClass = (Class) parcel.readSerializable();
        mId = parcel.readString();
        mBtnId = parcel.readString();
        mIsAddSun = parcel.readByte() != 0;
        mUploadControlBeans = parcel.createTypedArrayList(WorkSheetControlUploadBean.CREATOR);
        mIsFromDraft = parcel.readByte() != 0;
    }
}
