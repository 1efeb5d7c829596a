package com.lorbedor.domain.interactor.contact;

/**
 * Changes to the contacts, as the contact invitations send them.
 */
public class ContactPatch {
}
