package com.lorbedor.presentation.ui.addressbook.event;

import android.text.TextUtils;

import com.lorbedor.data.model.local.Contact;

import java.util.List;

/**
 * The contacts picked in the address book, for the screen (class and id) that asked for them.
 */
public class ContactSelectResultEvent {
    private final List<Contact> mSelectedContacts;
    private final Class<?> mFromClass;
    private final String mEventBusId;

    public ContactSelectResultEvent(List<Contact> selectedContacts, Class<?> fromClass, String eventBusId) {
        mSelectedContacts = selectedContacts;
        mFromClass = fromClass;
        mEventBusId = eventBusId;
    }

    public boolean check(Class<?> fromClass, String eventBusId) {
        return fromClass == mFromClass && TextUtils.equals(eventBusId, mEventBusId);
    }

    /**
     * The first one picked, or null when none was.
     */
    public Contact getSingleSelectedContact() {
        return mSelectedContacts == null || mSelectedContacts.isEmpty() ? null : mSelectedContacts.get(0);
    }
}
