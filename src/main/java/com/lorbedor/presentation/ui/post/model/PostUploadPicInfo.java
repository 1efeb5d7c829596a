/*
 * Represents an image or video attached to a post as an upload record, built from a local file, a
 * preview item or a knowledge-base node, and exposed through the preview and upload interfaces.
 * The preview and node constructors mark the record done with status 1 and percent 1.0. The node
 * constructors also set result and derive the storage key from the node's file path. A non-empty
 * fileName overrides the name derived from filePath. Parceling appends this class's fields after
 * the parent's, in an order the Parcel constructor mirrors.
 */
package com.lorbedor.presentation.ui.post.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorbedor.data.model.IPreviewModel;
import com.lorbedor.data.model.net.knowledge.Node;
import com.lorbedor.domain.interactor.qiniu.QiNiuUploadInfo;
import com.lorbedor.presentation.ui.dispatch.model.IUploadInfo;
import com.lorbedor.presentation.ui.preview.model.PreviewFile;
import com.lorbedor.presentation.ui.preview.model.PreviewImage;
import com.mylibs.utils.FileUtil;

public class PostUploadPicInfo extends QiNiuUploadInfo implements IPreviewModel, IUploadInfo {
    public double percent;
    public int status = 0;
    public boolean isCanceled;
    public boolean isKnowledge;
    public String fileName;
    public boolean isVideo;
    public long mDuration;
    public String videoThumb;
    public Node mNode;

    public PostUploadPicInfo() {
    }

    public PostUploadPicInfo(String file, boolean isUseCommonStore) {
        super(file, 0, isUseCommonStore);
    }

    /**
     * Besides the preview and node constructors, only this one sets the video fields; the other
     * file constructors leave isVideo false and the duration 0.
     */
    public PostUploadPicInfo(String file, int type, boolean isUseCommonStore, boolean isVideo, long duration) {
        super(file, type, isUseCommonStore);
        this.isVideo = isVideo;
        this.mDuration = duration;
    }

    /**
     * Marks the record as a video whatever the preview file holds, and copies the file's duration
     * and thumbnail.
     */
    public PostUploadPicInfo(PreviewFile previewFile) {
        super(previewFile.getOrigin(), 0);
        this.status = 1;
        this.size = previewFile.getSize();
        this.fileName = previewFile.getName();

        this.isVideo = true;
        this.mDuration = previewFile.getDuration();
        this.videoThumb = previewFile.getVideoPic();
        this.percent = 1.0d;
    }

    public PostUploadPicInfo(PreviewImage previewImage) {
        super(previewImage.getOrigin(), 0);
        this.status = 1;
        this.size = previewImage.getSize();
        this.fileName = previewImage.getName();

        this.isVideo = previewImage.isVideo;
        this.mDuration = previewImage.duration;
        this.videoThumb = previewImage.video_pic;
        this.percent = 1.0d;
    }

    /**
     * Builds an already-uploaded record that points at the node's stored file; node.file_path must
     * be non-null.
     */
    public PostUploadPicInfo(Node node) {
        super(node.file_path, 0);
        this.isKnowledge = true;
        this.status = 1;
        this.fileName = node.node_name;
        this.result = true;
        this.size = node.size;
        this.percent = 1.0D;

        this.server = "https://files.example";
        // The key is the text after the server prefix and one separator, so the prefix followed by
        // "/dir/a.png" gives "dir/a.png". If the prefix is absent, indexOf returns -1 and the key
        // is file_path with its first server.length() characters dropped.
        int serverIndex = node.file_path.indexOf(this.server);
        this.key = node.file_path.substring(serverIndex + server.length() + 1);

        this.mNode = node;
    }

    public PostUploadPicInfo(Node node, boolean isVideo) {
        // The node name goes to the parent, and filePath is then replaced with node.file_path
        // below.
        super(node.node_name, 1);
        this.mNode = node;
        this.isKnowledge = true;
        this.status = 1;
        this.fileName = node.node_name;
        this.result = true;
        this.filePath = node.file_path;
        this.size = node.size;
        this.videoThumb = node.thumbnail;
        this.percent = 1.0D;

        this.isVideo = isVideo;
        // Scaled by 1000 and cast to int, so any fraction is dropped and a product past the int
        // range wraps; for example, 3 becomes 3000.
        this.mDuration = (int) (node.duration * 1000);
        this.server = "https://files.example";
        int serverIndex = node.file_path.indexOf(this.server);
        this.key = node.file_path.substring(serverIndex + server.length() + 1);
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
    public String getFileId() {
        return null;
    }

    @Override
    public String getNodeId() {
        return null;
    }

    @Override
    public long getFileSize() {
        return this.size;
    }

    @Override
    public boolean isKnowledge() {
        return this.isKnowledge;
    }

    /**
     * Always returns the origin path, which for node records is node.file_path.
     */
    @Override
    public String getPreview_url() {
        return getOriginUrl();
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.percent);
        dest.writeInt(this.status);
        dest.writeByte(this.isCanceled ? (byte) 1 : (byte) 0);
        dest.writeString(this.fileName);
        dest.writeByte(this.isKnowledge ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mDuration);
        dest.writeString(this.videoThumb);

        // Written last, so the Parcel constructor reads the node last, using Node's class loader.
        dest.writeParcelable(this.mNode, flags);
    }

    protected PostUploadPicInfo(Parcel in) {
        super(in);
        this.percent = in.readDouble();
        this.status = in.readInt();
        this.isCanceled = in.readByte() != 0;
        this.fileName = in.readString();
        this.isKnowledge = in.readByte() != 0;
        this.isVideo = in.readByte() != 0;
        this.mDuration = in.readLong();
        this.videoThumb = in.readString();

        this.mNode = in.readParcelable(Node.class.getClassLoader());
    }

    public static final Parcelable.Creator<PostUploadPicInfo> CREATOR = new Parcelable.Creator<PostUploadPicInfo>() {
        @Override
        public PostUploadPicInfo createFromParcel(Parcel source) {
            return new PostUploadPicInfo(source);
        }

        @Override
        public PostUploadPicInfo[] newArray(int size) {
            return new PostUploadPicInfo[size];
        }
    };
}
