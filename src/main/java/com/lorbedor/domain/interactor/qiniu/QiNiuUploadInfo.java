/*
 * A Parcelable record of one upload. The constructors set the input side: file path, type and
 * whether to use the common store. The outcome fields server, key, result and size stay null,
 * false or 0 until something assigns them. It crosses Android component boundaries through
 * writeToParcel and CREATOR, which rebuilds it with the protected Parcel constructor.
 */
package com.lorbedor.domain.interactor.qiniu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file to upload to the file store, and where it landed: the server and the key under it.
 */
public class QiNiuUploadInfo implements Parcelable {
    public String filePath;
    // 0 picture or video, 1 document
    public int type;
    public boolean isUseCommonStore;
    public String server;
    public String key;
    public boolean result;
    public long size;

    public QiNiuUploadInfo() {
    }

    public QiNiuUploadInfo(String filePath, int type) {
        this.filePath = filePath;
        this.type = type;
    }

    public QiNiuUploadInfo(String filePath, int type, boolean isUseCommonStore) {
        this(filePath, type);
        this.isUseCommonStore = isUseCommonStore;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone
     * misreads every later field.
     */
    protected QiNiuUploadInfo(Parcel in) {
        filePath = in.readString();
        type = in.readInt();
        // Booleans travel as one byte, 1 for true, and any nonzero byte reads back as true.
        isUseCommonStore = in.readByte() != 0;
        server = in.readString();
        key = in.readString();
        result = in.readByte() != 0;
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeInt(type);
        dest.writeByte(isUseCommonStore ? (byte) 1 : (byte) 0);
        dest.writeString(server);
        dest.writeString(key);
        dest.writeByte(result ? (byte) 1 : (byte) 0);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QiNiuUploadInfo> CREATOR = new Creator<QiNiuUploadInfo>() {
        @Override
        public QiNiuUploadInfo createFromParcel(Parcel in) {
            return new QiNiuUploadInfo(in);
        }

        @Override
        public QiNiuUploadInfo[] newArray(int size) {
            return new QiNiuUploadInfo[size];
        }
    };
}
