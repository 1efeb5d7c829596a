package com.lorbedor.data.model;

/**
 * A file that the preview screens can show and download.
 */
public interface IPreviewModel {
    String getOriginUrl();

    String getFileName();

    String getFileId();

    String getNodeId();

    long getFileSize();

    boolean isKnowledge();

    String getPreview_url();

    boolean allowPreview();

    boolean allowDownload();
}
