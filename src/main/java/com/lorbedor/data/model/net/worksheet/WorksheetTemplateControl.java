/*
 * Describes one worksheet field read by Gson and carries it, with its value and form state,
 * between Android components as a Parcel. getType resolves a field shown from another sheet to its
 * source type, and every type test here goes through getType, so a sheet field whose source is a
 * date counts as a date. The advanced settings decide range checks, regex checks, hidden titles
 * and the date and time pickers, and each such test first checks that the settings object exists.
 * clone copies the options one by one, and the Parcel constructor mirrors writeToParcel field by
 * field.
 */
package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorbedor.data.model.net.task.TaskProjectOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One field of a worksheet: its type and settings, the value a record holds in it, and the state
 * the record form shows for it.
 */
public class WorksheetTemplateControl implements Parcelable, Cloneable {

    public static final int TYPE_TEXT = 2;
    public static final int TYPE_NUMBER = 6;
    public static final int TYPE_MONEY = 8;
    public static final int TYPE_DATE = 15;
    public static final int TYPE_DATE_TIME = 16;
    // a field shown from another sheet; it behaves as its source field's type
    public static final int TYPE_SHEET_FIELD = 30;
    public static final int TYPE_TIME = 46;
    public static final int ATTRIBUTE_TITLE = 1;
    // system fields of the time a record was created and last changed
    public static final String CONTROL_ID_CREATE_TIME = "ctime";
    public static final String CONTROL_ID_UPDATE_TIME = "utime";
    // values of the advanced settings
    public static final String SETTING_ON = "1";
    /**
     * These are the showtype values for date fields; getDateShowType is compared against them to
     * choose a year-and-month or a year-only picker.
     */
    public static final String SHOW_TYPE_YEAR_MONTH = "4";
    public static final String SHOW_TYPE_YEAR = "5";
    /**
     * A time field whose unit equals this value also shows seconds.
     */
    public static final String TIME_UNIT_SECONDS = "6";

    @SerializedName("controlId")
    public String mControlId;
    @SerializedName("controlName")
    public String mControlName;
    @SerializedName("type")
    public int mType;
    @SerializedName("sourceControlType")
    public int mSourceControlType;
    @SerializedName("originType")
    public int mOrginType;
    @SerializedName("attribute")
    public int mAttribute;
    @SerializedName("dataSource")
    public String mDataSource;
    @SerializedName("sourceControlId")
    public String mSourceContrilId;
    public String sourceEntityName;
    public String viewId;
    @SerializedName("desc")
    public String mDesc;
    @SerializedName("hint")
    public String mHint;
    @SerializedName("dot")
    public int mDot;
    @SerializedName("enumDefault")
    public int mEnumDefault;
    @SerializedName("enumDefault2")
    public int mEnumDefault2;
    @SerializedName("required")
    public boolean mRequired;
    @SerializedName("disabled")
    public boolean mDisable;
    @SerializedName("options")
    public ArrayList<TaskProjectOption> mOptions;
    @SerializedName("advancedSetting")
    public WorkSheetRowAdvanceSetting mWorkSheetRowAdvanceSetting;
    /**
     * The record's value as a string; for option fields it holds one option key or a JSON array of
     * keys, as getOptionSelectIndexBinary reads it.
     */
    public String value;
    /**
     * Written with writeList and read with this class's loader, so its elements must be types a
     * Parcel can write.
     */
    @SerializedName("sunRows")
    public ArrayList<?> mSunRows;
    public String ruleErrMsg;
    public boolean showUnique;
    @SerializedName("editable")
    public boolean mCanEditable;
    @SerializedName("titleColor")
    public int mTitleColor;
    @SerializedName("selected")
    public boolean mIsSelected;
    /**
     * These error flags also travel through the Parcel, so a restored form keeps its error state.
     */
    @SerializedName("showErrorInput")
    public boolean mShowErrorInput;
    @SerializedName("showMustInputError")
    public boolean mShowMustInputError;
    @SerializedName("showRangeError")
    public boolean mShowRangeError;
    @SerializedName("showRegexError")
    public boolean mShowRegexError;

    public WorksheetTemplateControl() {
    }

    /**
     * Sets only the type and leaves the other fields at Java defaults, so getType returns this
     * type unless it is TYPE_SHEET_FIELD and a source type is set later.
     */
    public WorksheetTemplateControl(int type) {
        mType = type;
    }

    public int getType() {
        // Example: mType 30 with mSourceControlType 15 gives 15, a date; mType 30 with a source of
        // 0 stays 30; any other mType is returned as it is.
        return mType == TYPE_SHEET_FIELD && mSourceControlType != 0 ? mSourceControlType : mType;
    }

    /**
     * Single select, multiple select and drop-down fields.
     */
    public boolean isOptionControl() {
        int type = getType();
        return type == 9 || type == 10 || type == 11;
    }

    /**
     * Indexes in mOptions of the options whose keys the value holds, as a JSON array of keys or
     * as one key.
     */
    public List<Integer> getOptionSelectIndexBinary() {
        ArrayList<Integer> indexes = new ArrayList<>();
        // With no options or an empty value, the result is an empty list, never null.
        if (mOptions == null || TextUtils.isEmpty(value)) {
            return indexes;
        }
        // A value that starts with [ is parsed as a JSON string array; anything else is treated as
        // one key. So the value ["a","c"] with option keys a, b, c yields indexes 0 and 2, and the
        // value b yields 1.
        List<String> keys = value.startsWith("[")
                ? new Gson().<List<String>>fromJson(value, new TypeToken<List<String>>() {
        }.getType())
                : Collections.singletonList(value);
        // Indexes follow the order of mOptions, not the order of keys in the value, and a key with
        // no matching option is skipped.
        for (int i = 0; i < mOptions.size(); i++) {
            if (keys.contains(mOptions.get(i).key)) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    public boolean needCheckRange() {
        // Only the exact string SETTING_ON in checkrange turns range checks on; a missing settings
        // object or any other value leaves them off.
        return mWorkSheetRowAdvanceSetting != null && SETTING_ON.equals(mWorkSheetRowAdvanceSetting.checkrange);
    }

    /**
     * A disabled field can't be filled, so it is never required.
     */
    public boolean isRequiredResult() {
        return mRequired && !mDisable;
    }

    public boolean isTextInputNumberType() {
        return getType() == TYPE_NUMBER || getType() == TYPE_MONEY;
    }

    public boolean isNeedValidateRegex() {
        return mWorkSheetRowAdvanceSetting != null && !TextUtils.isEmpty(mWorkSheetRowAdvanceSetting.regex);
    }

    public String getRegexErrorMsg() {
        // Gives an empty string, not null, when no regex is set; when a regex is set it returns
        // regexerr, which may itself be null.
        return isNeedValidateRegex() ? mWorkSheetRowAdvanceSetting.regexerr : "";
    }

    /**
     * Editable text, number, phone (3), email (5) and id card (7) fields can be read off a picture.
     */
    public boolean canOcr() {
        int type = getType();
        // A field that is not editable never qualifies, whatever its type.
        return mCanEditable && (type == TYPE_TEXT || type == TYPE_NUMBER || type == 3 || type == 5 || type == 7);
    }

    public boolean isHideTitle() {
        return mWorkSheetRowAdvanceSetting != null && SETTING_ON.equals(mWorkSheetRowAdvanceSetting.hidetitle);
    }

    public String getUnit() {
        // Null when there are no advanced settings, which makes the seconds test below false.
        return mWorkSheetRowAdvanceSetting == null ? null : mWorkSheetRowAdvanceSetting.unit;
    }

    public boolean isTimeControl() {
        return getType() == TYPE_TIME;
    }

    public boolean isTimeControlHourMinSecEnabled() {
        return isTimeControl() && TIME_UNIT_SECONDS.equals(getUnit());
    }

    public boolean isDateTimeControl() {
        return getType() == TYPE_DATE_TIME;
    }

    public boolean isCreateTimeControl() {
        // These are matched by control id, not by type, so they identify the system time fields
        // whatever type those fields report.
        return CONTROL_ID_CREATE_TIME.equals(mControlId);
    }

    public boolean isUpdateTimeControl() {
        return CONTROL_ID_UPDATE_TIME.equals(mControlId);
    }

    public boolean isDateTimeControlYearSelect() {
        return SHOW_TYPE_YEAR.equals(getDateShowType());
    }

    public boolean isDateTimeControlYearMonthSelect() {
        return SHOW_TYPE_YEAR_MONTH.equals(getDateShowType());
    }

    public boolean isDateTimeControlYearOrYearMonthSelect() {
        return isDateTimeControlYearSelect() || isDateTimeControlYearMonthSelect();
    }

    private String getDateShowType() {
        // Only date and date-time fields report a show type; for any other field, time fields
        // included, the year tests are false even when showtype is set.
        boolean isDate = getType() == TYPE_DATE || getType() == TYPE_DATE_TIME;
        return isDate && mWorkSheetRowAdvanceSetting != null ? mWorkSheetRowAdvanceSetting.showtype : null;
    }

    /**
     * The copy has its own options, so picking options on it leaves this control alone.
     */
    @Override
    public WorksheetTemplateControl clone() {
        try {
            // super.clone copies every field by reference, so mSunRows and the advanced settings
            // object stay shared with this control; only mOptions is replaced below.
            WorksheetTemplateControl copy = (WorksheetTemplateControl) super.clone();
            if (mOptions != null) {
                // A null mOptions stays null on the copy; otherwise each option is cloned into a
                // new list, so selecting options on the copy leaves this control's options
                // unchanged.
                copy.mOptions = new ArrayList<>();
                for (TaskProjectOption option : mOptions) {
                    copy.mOptions.add(option.clone());
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * Reads strings, ints and byte-encoded booleans in exactly the order writeToParcel writes
     * them; adding or moving a field on only one side shifts every later read.
     */
    protected WorksheetTemplateControl(Parcel in) {
        mControlId = in.readString();
        mControlName = in.readString();
        mType = in.readInt();
        mSourceControlType = in.readInt();
        mOrginType = in.readInt();
        mAttribute = in.readInt();
        mDataSource = in.readString();
        mSourceContrilId = in.readString();
        sourceEntityName = in.readString();
        viewId = in.readString();
        mDesc = in.readString();
        mHint = in.readString();
        mDot = in.readInt();
        mEnumDefault = in.readInt();
        mEnumDefault2 = in.readInt();
        mRequired = in.readByte() != 0;
        mDisable = in.readByte() != 0;
        // Options are rebuilt through TaskProjectOption.CREATOR, and readParcelable returns null
        // for settings that were written as null.
        mOptions = in.createTypedArrayList(TaskProjectOption.CREATOR);
        mWorkSheetRowAdvanceSetting = in.readParcelable(WorkSheetRowAdvanceSetting.class.getClassLoader());
        value = in.readString();
        mSunRows = in.readArrayList(WorksheetTemplateControl.class.getClassLoader());
        ruleErrMsg = in.readString();
        showUnique = in.readByte() != 0;
        mCanEditable = in.readByte() != 0;
        mTitleColor = in.readInt();
        mIsSelected = in.readByte() != 0;
        mShowErrorInput = in.readByte() != 0;
        mShowMustInputError = in.readByte() != 0;
        mShowRangeError = in.readByte() != 0;
        mShowRegexError = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mControlId);
        dest.writeString(mControlName);
        dest.writeInt(mType);
        dest.writeInt(mSourceControlType);
        dest.writeInt(mOrginType);
        dest.writeInt(mAttribute);
        dest.writeString(mDataSource);
        dest.writeString(mSourceContrilId);
        dest.writeString(sourceEntityName);
        dest.writeString(viewId);
        dest.writeString(mDesc);
        dest.writeString(mHint);
        dest.writeInt(mDot);
        dest.writeInt(mEnumDefault);
        dest.writeInt(mEnumDefault2);
        dest.writeByte(mRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(mDisable ? (byte) 1 : (byte) 0);
        dest.writeTypedList(mOptions);
        dest.writeParcelable(mWorkSheetRowAdvanceSetting, flags);
        dest.writeString(value);
        dest.writeList(mSunRows);
        dest.writeString(ruleErrMsg);
        dest.writeByte(showUnique ? (byte) 1 : (byte) 0);
        dest.writeByte(mCanEditable ? (byte) 1 : (byte) 0);
        dest.writeInt(mTitleColor);
        dest.writeByte(mIsSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(mShowErrorInput ? (byte) 1 : (byte) 0);
        dest.writeByte(mShowMustInputError ? (byte) 1 : (byte) 0);
        dest.writeByte(mShowRangeError ? (byte) 1 : (byte) 0);
        dest.writeByte(mShowRegexError ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorksheetTemplateControl> CREATOR = new Creator<WorksheetTemplateControl>() {
        @Override
        public WorksheetTemplateControl createFromParcel(Parcel in) {
            return new WorksheetTemplateControl(in);
        }

        @Override
        public WorksheetTemplateControl[] newArray(int size) {
            return new WorksheetTemplateControl[size];
        }
    };
}
