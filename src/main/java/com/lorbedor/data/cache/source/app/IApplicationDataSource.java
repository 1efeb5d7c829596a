package com.lorbedor.data.cache.source.app;

/**
 * The local store of applications.
 */
public interface IApplicationDataSource {
}
