/*
 * Dagger factory that builds IGroupDetailPresenter by taking group view data from its provider and
 * passing it to AddressBookModule.provideGroupDetailPresenter. create and the constructor only
 * store the module and provider for get().
 */
package com.lorbedor.presentation.ui.addressbook.module;

import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookModule_ProvideGroupDetailPresenterFactory implements Factory<IGroupDetailPresenter> {
  private final AddressBookModule module;

  private final Provider<GroupViewData> groupViewDataProvider;

  public AddressBookModule_ProvideGroupDetailPresenterFactory(AddressBookModule module, Provider<GroupViewData> groupViewDataProvider) {
    this.module = module;
    this.groupViewDataProvider = groupViewDataProvider;
  }

  /**
   * Fetches the group view data on each call and keeps nothing, so every get() yields a new
   * presenter from the module.
   */
  @Override
  public IGroupDetailPresenter get() {
    return provideGroupDetailPresenter(module, groupViewDataProvider.get());
  }

  public static AddressBookModule_ProvideGroupDetailPresenterFactory create(AddressBookModule module, Provider<GroupViewData> groupViewDataProvider) {
    return new AddressBookModule_ProvideGroupDetailPresenterFactory(module, groupViewDataProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException on a null
   * result.
   */
  public static IGroupDetailPresenter provideGroupDetailPresenter(AddressBookModule instance, GroupViewData groupViewData) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDetailPresenter(groupViewData));
  }
}
