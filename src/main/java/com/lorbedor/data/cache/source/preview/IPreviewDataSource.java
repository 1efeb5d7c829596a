package com.lorbedor.data.cache.source.preview;

/**
 * The local store of previews.
 */
public interface IPreviewDataSource {
}
