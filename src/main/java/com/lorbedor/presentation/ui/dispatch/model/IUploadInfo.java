package com.lorbedor.presentation.ui.dispatch.model;

/**
 * Progress of a file upload.
 */
public interface IUploadInfo {
    double getPercent();

    int getUploadStatus();
}
