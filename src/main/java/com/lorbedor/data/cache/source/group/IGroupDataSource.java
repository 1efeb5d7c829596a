package com.lorbedor.data.cache.source.group;

/**
 * The local store of groups.
 */
public interface IGroupDataSource {
}
