package com.lorbedor.data.model.net.worksheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The advanced settings of a worksheet field; WorksheetTemplateControl names their values.
 */
public class WorkSheetRowAdvanceSetting implements Parcelable {
    // numeric bounds of the value, or of the number of options picked
    public String min;
    public String max;
    public String checkrange;
    public String required;
    public String regex;
    public String regexerr;
    public String hidetitle;
    // how a date field is picked: whole date, year and month, or year only
    public String showtype;
    // what a time field shows: hours and minutes, or with seconds
    public String unit;

    public WorkSheetRowAdvanceSetting() {
    }

    protected WorkSheetRowAdvanceSetting(Parcel in) {
        min = in.readString();
        max = in.readString();
        checkrange = in.readString();
        required = in.readString();
        regex = in.readString();
        regexerr = in.readString();
        hidetitle = in.readString();
        showtype = in.readString();
        unit = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(min);
        dest.writeString(max);
        dest.writeString(checkrange);
        dest.writeString(required);
        dest.writeString(regex);
        dest.writeString(regexerr);
        dest.writeString(hidetitle);
        dest.writeString(showtype);
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkSheetRowAdvanceSetting> CREATOR = new Creator<WorkSheetRowAdvanceSetting>() {
        @Override
        public WorkSheetRowAdvanceSetting createFromParcel(Parcel in) {
            return new WorkSheetRowAdvanceSetting(in);
        }

        @Override
        public WorkSheetRowAdvanceSetting[] newArray(int size) {
            return new WorkSheetRowAdvanceSetting[size];
        }
    };
}
