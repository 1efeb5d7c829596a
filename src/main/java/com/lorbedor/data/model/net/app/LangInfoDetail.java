/*
 * Holds one language detail record. Gson fills it from JSON by the field names in the annotations,
 * the database base class stores it, and it travels between Android components as a Parcel. The
 * Parcel constructor and readFromParcel read the fields in exactly the order writeToParcel writes
 * them, including curUserId, which comes from the base class, so adding or reordering a field
 * means changing all three together. getTransNameNoNull checks the nested data object for a name.
 */
package com.lorbedor.data.model.net.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.local.base.BaseDbModel;

public class LangInfoDetail extends BaseDbModel implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("correlationId")
    private String correlationId;
    /**
     * Boxed Integer, so a missing type stays null both through the Parcel (writeValue/readValue)
     * and in the database (bindNumberOrNull), instead of becoming 0.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("parentId")
    private String parentId;
    /**
     * Public because LangInfoDetail_Table reads and assigns it directly; it stores only this
     * object's id in the data column and reloads the object by that id.
     */
    @SerializedName("data")
    public LangInfoData mLangInfoData;
    @SerializedName("appId")
    private String appId;
    @SerializedName("appLangId")
    private String appLangId;
    /**
     * Primitive, so it cannot be null: it defaults to 0 and is always written with writeInt and
     * bound as a number.
     */
    @SerializedName("lang")
    private int lang;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public LangInfoData getLangInfoData() {
        return mLangInfoData;
    }

    public void setLangInfoData(LangInfoData langInfoData) {
        this.mLangInfoData = langInfoData;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppLangId() {
        return appLangId;
    }

    public void setAppLangId(String appLangId) {
        this.appLangId = appLangId;
    }

    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.correlationId);
        // writeValue tags the value with its type, so a null type reads back as null rather than
        // failing or turning into 0.
        dest.writeValue(this.type);
        dest.writeString(this.parentId);
        // The nested object is written through its own Parcelable implementation, and a null
        // reference is allowed.
        dest.writeParcelable(this.mLangInfoData, flags);
        dest.writeString(this.appId);
        dest.writeString(this.appLangId);
        dest.writeInt(this.lang);
        // curUserId is declared in the base class and is written last, so every reader must also
        // read it last.
        dest.writeString(this.curUserId);
    }

    /**
     * Refills an existing instance from a Parcel with the same sequence as the constructor below,
     * so it must track writeToParcel just as closely.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.correlationId = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.parentId = source.readString();
        this.mLangInfoData = source.readParcelable(LangInfoData.class.getClassLoader());
        this.appId = source.readString();
        this.appLangId = source.readString();
        this.lang = source.readInt();
        this.curUserId = source.readString();
    }

    public LangInfoDetail() {
    }

    /**
     * Used by CREATOR to build a new instance from a Parcel written by writeToParcel.
     */
    protected LangInfoDetail(Parcel in) {
        this.id = in.readString();
        this.correlationId = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.parentId = in.readString();
        this.mLangInfoData = in.readParcelable(LangInfoData.class.getClassLoader());
        this.appId = in.readString();
        this.appLangId = in.readString();
        this.lang = in.readInt();
        this.curUserId = in.readString();
    }

    public static final Parcelable.Creator<LangInfoDetail> CREATOR = new Parcelable.Creator<LangInfoDetail>() {
        @Override
        public LangInfoDetail createFromParcel(Parcel source) {
            return new LangInfoDetail(source);
        }

        @Override
        public LangInfoDetail[] newArray(int size) {
            return new LangInfoDetail[size];
        }
    };

    /**
     * True only when both the data object and its name are present. For example, a detail loaded
     * from a row whose data column is NULL returns false.
     */
    public boolean getTransNameNoNull() {
        return getLangInfoData() != null && getLangInfoData().getName() != null;
    }
}
