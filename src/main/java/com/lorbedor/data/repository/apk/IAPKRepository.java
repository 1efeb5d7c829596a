package com.lorbedor.data.repository.apk;

/**
 * Apps from the server.
 */
public interface IAPKRepository {
}
