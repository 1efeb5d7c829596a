package com.lorbedor.data.repository.passport;

/**
 * The user's account from the server.
 */
public interface IPassportRepository {
}
