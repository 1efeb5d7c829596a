package com.lorbedor.data.cache.source.knowledge;

/**
 * The local store of downloads and uploads.
 */
public interface IDownloadUploadDataSource {
}
