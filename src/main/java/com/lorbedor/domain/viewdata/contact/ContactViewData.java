/*
 * Holds the contact data source in a public field that callers use directly, with no logic.
 */
package com.lorbedor.domain.viewdata.contact;

import com.lorbedor.data.cache.source.contact.IContactDataSource;

/**
 * Contacts: kept on the device.
 */
public class ContactViewData {

    public IContactDataSource mContactDataSource;

    public ContactViewData(IContactDataSource contactDataSource) {
        mContactDataSource = contactDataSource;
    }
}
