package com.lorbedor.data.cache.source.user;

/**
 * The local store of users.
 */
public interface IUserDataSource {
}
