package com.lorbedor.data.model.net.apk;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.local.base.BaseDbModel;

import java.util.List;

/**
 * An app on the home screen, or an item of one (a worksheet or custom page) when mItemName is
 * set. Stored per user, and passed between screens as a Parcelable.
 */
public class HomeApp extends BaseDbModel implements Parcelable {

    public String appId;
    public String projectId;
    public String companyId;
    public String name;
    public String iconUrl;
    public String iconColor;
    public String navColor; // the app's navigation bar colour; older apps have only iconColor
    public String lightColor;
    public int createType; // 1: opens as a web page
    public String urlTemplate;
    public List<String> groupIds;
    public boolean fixed;
    public boolean isGoodsStatus;
    public boolean isNew;
    public int mType; // of an item: 1 custom page, 2 worksheet
    public String mItemId;
    public String mItemName;
    public String mSectionId;
    // the process chosen in the workflow app picker (not parcelled); null is the whole app
    public WorkFlowToDoFilterAppProcess mSelectedProcess;

    public String getIconColor() {
        return iconColor;
    }

    public String getNavColor() {
        return navColor == null || navColor.isEmpty() ? iconColor : navColor;
    }

    // the colour that stands for the app on a light background
    public String getThemeColor() {
        return iconColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.projectId);
        dest.writeString(this.companyId);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.iconColor);
        dest.writeString(this.navColor);
        dest.writeString(this.lightColor);
        dest.writeInt(this.createType);
        dest.writeString(this.urlTemplate);
        dest.writeStringList(this.groupIds);
        dest.writeByte(this.fixed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGoodsStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mType);
        dest.writeString(this.mItemId);
        dest.writeString(this.mItemName);
        dest.writeString(this.mSectionId);
    }

    public HomeApp() {
    }

    protected HomeApp(Parcel in) {
        this.appId = in.readString();
        this.projectId = in.readString();
        this.companyId = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.iconColor = in.readString();
        this.navColor = in.readString();
        this.lightColor = in.readString();
        this.createType = in.readInt();
        this.urlTemplate = in.readString();
        this.groupIds = in.createStringArrayList();
        this.fixed = in.readByte() != 0;
        this.isGoodsStatus = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.mType = in.readInt();
        this.mItemId = in.readString();
        this.mItemName = in.readString();
        this.mSectionId = in.readString();
    }

    public static final Parcelable.Creator<HomeApp> CREATOR = new Parcelable.Creator<HomeApp>() {
        @Override
        public HomeApp createFromParcel(Parcel source) {
            return new HomeApp(source);
        }

        @Override
        public HomeApp[] newArray(int size) {
            return new HomeApp[size];
        }
    };
}
