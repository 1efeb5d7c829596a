/*
 * Dagger factory that produces IAddressBookPresenter by pulling company, contact and group view
 * data from three providers and passing them to AddressBookModule.provideAddressBookPresenter. The
 * constructor and create both just store the module and providers for later get() calls. The
 * static helper adds a null check on the module's result.
 */
package com.lorbedor.presentation.ui.addressbook.module;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IAddressBookPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookModule_ProvideAddressBookPresenterFactory implements Factory<IAddressBookPresenter> {
  private final AddressBookModule module;

  private final Provider<CompanyViewData> companyViewDataProvider;

  private final Provider<ContactViewData> contactViewDataProvider;

  private final Provider<GroupViewData> groupViewDataProvider;

  public AddressBookModule_ProvideAddressBookPresenterFactory(AddressBookModule module, Provider<CompanyViewData> companyViewDataProvider, Provider<ContactViewData> contactViewDataProvider, Provider<GroupViewData> groupViewDataProvider) {
    this.module = module;
    this.companyViewDataProvider = companyViewDataProvider;
    this.contactViewDataProvider = contactViewDataProvider;
    this.groupViewDataProvider = groupViewDataProvider;
  }

  /**
   * Resolves the three providers afresh on every call and caches nothing itself, so each call
   * builds a new presenter through the module.
   */
  @Override
  public IAddressBookPresenter get() {
    return provideAddressBookPresenter(module, companyViewDataProvider.get(), contactViewDataProvider.get(), groupViewDataProvider.get());
  }

  public static AddressBookModule_ProvideAddressBookPresenterFactory create(AddressBookModule module, Provider<CompanyViewData> companyViewDataProvider, Provider<ContactViewData> contactViewDataProvider, Provider<GroupViewData> groupViewDataProvider) {
    return new AddressBookModule_ProvideAddressBookPresenterFactory(module, companyViewDataProvider, contactViewDataProvider, groupViewDataProvider);
  }

  public static IAddressBookPresenter provideAddressBookPresenter(AddressBookModule instance, CompanyViewData companyViewData, ContactViewData contactViewData, GroupViewData groupViewData) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressBookPresenter(companyViewData, contactViewData, groupViewData));
  }
}
