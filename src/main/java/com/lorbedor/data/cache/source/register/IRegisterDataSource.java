package com.lorbedor.data.cache.source.register;

/**
 * The local store of registration data.
 */
public interface IRegisterDataSource {
}
