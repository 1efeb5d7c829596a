/*
 * Adds no state to QiNiuUploadInfo; both constructors pass straight to the superclass, and the
 * creator lets the object come back as this subclass after parceling.
 */
package com.lorbedor.presentation.ui.reactnative.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.domain.interactor.qiniu.QiNiuUploadInfo;

/**
 * A file attached to a worksheet record, uploaded to the file store like any other file.
 */
public class AttachmentUploadInfo extends QiNiuUploadInfo {

    public AttachmentUploadInfo(String filePath, int type) {
        super(filePath, type);
    }

    protected AttachmentUploadInfo(Parcel in) {
        super(in);
    }

    /**
     * Without it, unparceling could not build this subclass; each entry is read through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AttachmentUploadInfo> CREATOR = new Parcelable.Creator<AttachmentUploadInfo>() {
        @Override
        public AttachmentUploadInfo createFromParcel(Parcel in) {
            return new AttachmentUploadInfo(in);
        }

        @Override
        public AttachmentUploadInfo[] newArray(int size) {
            return new AttachmentUploadInfo[size];
        }
    };
}
