/*
 * Wraps a document attachment of a post as an upload record. It adds progress, status, cancel and
 * edit flags to the inherited upload fields, and serves the record to the preview and upload
 * interfaces with fixed answers for source type, ids and permissions. When they are not set, the
 * display name and preview address fall back to values derived from the file path. Parceling
 * writes the parent's fields first and then this class's own in a fixed order that the Parcel
 * constructor reads back.
 */
package com.lorbedor.presentation.ui.post.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorbedor.domain.interactor.qiniu.QiNiuUploadInfo;
import com.lorbedor.presentation.ui.dispatch.model.IUploadInfo;
import com.lorbedor.presentation.ui.preview.model.PreviewFile;
import com.mylibs.utils.FileUtil;

public class PostUploadDocInfo extends QiNiuUploadInfo implements IPostDoc, IUploadInfo{


    public double percent;
    public int status = 0;
    public boolean isCanceled;
    public boolean allowEdit;
    private String fileName;
    private String preview_url;

    /**
     * Adds the .url suffix when it is missing, so key "link" becomes file name "link.url". The
     * record starts with status 1 and editing allowed; key must be non-null.
     */
    public PostUploadDocInfo(String key ,String filePath) {
        super(filePath, 1);
        if (!key.endsWith(".url")){
            key = key + ".url";
        }
        this.fileName = key;
        this.status = 1;
        this.allowEdit = true;
    }

    /**
     * Builds an already-finished record from a preview file: status 1 and percent 1.0, with the
     * file's size and name copied.
     */
    public PostUploadDocInfo(PreviewFile previewFile) {
        super(previewFile.getOrigin(), 1);
        this.status = 1;
        this.percent = 1.0d;
        this.size = previewFile.getSize();
        this.fileName = previewFile.getName();

    }

    /**
     * Leaves status 0, percent 0 and fileName null, so getFileName falls back to the name taken
     * from filePath.
     */
    public PostUploadDocInfo(String filePath) {
        super(filePath, 1);
    }

    @Override
    public String getOriginUrl() {
        return this.filePath;
    }

    @Override
    public String getFileName() {
        if (!TextUtils.isEmpty(fileName)) {
            return fileName;
        } else {
            return FileUtil.getFileName(filePath);
        }
    }

    @Override
    public int getSourceType() {
        return 1;
    }

    @Override
    public String getFileId() {
        return null;
    }

    @Override
    public String getNodeId() {
        return null;
    }

    /**
     * preview_url is set only from a parcel in this class, so in every other case the origin path
     * is returned.
     */
    @Override
    public String getPreview_url() {
        if(!TextUtils.isEmpty(preview_url)){
            return preview_url;
        }
        return getOriginUrl();
    }

    /**
     * The size the PreviewFile constructor set, else 0.
     */
    @Override
    public long getFileSize() {
        return size;
    }

    @Override
    public boolean isKnowledge() {
        return false;
    }

    @Override
    public boolean allowPreview() {
        return true;
    }

    @Override
    public boolean allowDownload() {
        return true;
    }

    @Override
    public double getPercent() {
        return percent;
    }

    @Override
    public int getUploadStatus() {
        return status;
    }

    /**
     * The parent writes first so that super(in) reads its part before this class's fields.
     * Booleans are written as single bytes, and the field order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.percent);
        dest.writeInt(this.status);
        dest.writeByte(this.isCanceled ? (byte) 1 : (byte) 0);
        dest.writeString(this.fileName);
        dest.writeString(this.preview_url);
        dest.writeByte(this.allowEdit ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PostUploadDocInfo(Parcel in) {
        super(in);
        this.percent = in.readDouble();
        this.status = in.readInt();
        this.isCanceled = in.readByte() != 0;
        this.fileName = in.readString();
        this.preview_url = in.readString();
        this.allowEdit = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PostUploadDocInfo> CREATOR = new Parcelable.Creator<PostUploadDocInfo>() {
        @Override
        public PostUploadDocInfo createFromParcel(Parcel source) {
            return new PostUploadDocInfo(source);
        }

        @Override
        public PostUploadDocInfo[] newArray(int size) {
            return new PostUploadDocInfo[size];
        }
    };


}
