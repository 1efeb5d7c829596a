/*
 * Holds the translated texts of one language entry as a DBFlow model that can also pass between
 * Android components as a Parcelable. LangInfoData_Table reads and writes the public fields
 * directly. The Parcel constructor and writeToParcel copy the same five strings in one shared
 * order.
 */
package com.lorbedor.data.model.net.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The translated texts of one language entry, stored in its own table keyed by id.
 */
public class LangInfoData extends BaseModel implements Parcelable {

    /**
     * id is the primary key column of the LangInfoData table.
     */
    public String id;
    public String name;
    public String description;
    public String hintText;
    public String recordName;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getHintText() {
        return hintText;
    }

    public String getRecordName() {
        return recordName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.hintText);
        dest.writeString(this.recordName);
    }

    /**
     * LangInfoData_Table.newInstance calls this empty constructor, and loadFromCursor then fills
     * the fields.
     */
    public LangInfoData() {
    }

    /**
     * Reads id, name, description, hintText and recordName in the order writeToParcel writes them,
     * so a new field must go in at the same place in both.
     */
    protected LangInfoData(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.hintText = in.readString();
        this.recordName = in.readString();
    }

    public static final Parcelable.Creator<LangInfoData> CREATOR = new Parcelable.Creator<LangInfoData>() {
        @Override
        public LangInfoData createFromParcel(Parcel source) {
            return new LangInfoData(source);
        }

        @Override
        public LangInfoData[] newArray(int size) {
            return new LangInfoData[size];
        }
    };
}
