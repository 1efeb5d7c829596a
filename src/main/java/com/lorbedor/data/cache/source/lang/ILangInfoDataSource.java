package com.lorbedor.data.cache.source.lang;

/**
 * The local store of language entries.
 */
public interface ILangInfoDataSource {
}
