package com.lorbedor.data.cache.source.contact;

/**
 * The local store of contacts.
 */
public interface IContactDataSource {
}
