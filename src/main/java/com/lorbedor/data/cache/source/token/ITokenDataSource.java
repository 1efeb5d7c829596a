package com.lorbedor.data.cache.source.token;

/**
 * The local store of the session tokens.
 */
public interface ITokenDataSource {
}
