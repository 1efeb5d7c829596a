package com.lorbedor.data.cache.source.qiniu;

/**
 * The local store of QiNiu upload data.
 */
public interface IQiNiuDataSource {
}
