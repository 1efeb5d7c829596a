/*
 * Dagger factory that builds IContactDetailPresenter by taking contact view data from its provider
 * and passing it to AddressBookModule.provideContactDetailPresenter. create and the constructor
 * only store the module and provider for get().
 */
package com.lorbedor.presentation.ui.addressbook.module;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IContactDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookModule_ProvideContactDetailPresenterFactory implements Factory<IContactDetailPresenter> {
  private final AddressBookModule module;

  private final Provider<ContactViewData> contactViewDataProvider;

  public AddressBookModule_ProvideContactDetailPresenterFactory(AddressBookModule module, Provider<ContactViewData> contactViewDataProvider) {
    this.module = module;
    this.contactViewDataProvider = contactViewDataProvider;
  }

  /**
   * Fetches the contact view data on each call and keeps nothing, so every get() yields a new
   * presenter from the module.
   */
  @Override
  public IContactDetailPresenter get() {
    return provideContactDetailPresenter(module, contactViewDataProvider.get());
  }

  public static AddressBookModule_ProvideContactDetailPresenterFactory create(AddressBookModule module, Provider<ContactViewData> contactViewDataProvider) {
    return new AddressBookModule_ProvideContactDetailPresenterFactory(module, contactViewDataProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException on a null
   * result.
   */
  public static IContactDetailPresenter provideContactDetailPresenter(AddressBookModule instance, ContactViewData contactViewData) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactDetailPresenter(contactViewData));
  }
}
