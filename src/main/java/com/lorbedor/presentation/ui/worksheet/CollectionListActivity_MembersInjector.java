/*
 * Holds a Provider of the collection list presenter; on injectMembers it pulls one value and
 * writes it into the activity's mPresenter field. The static injectMPresenter lets other code set
 * that field with an already built presenter, without going through the provider.
 */
package com.lorbedor.presentation.ui.worksheet;

import com.lorbedor.presentation.ui.worksheet.presenter.ICollectionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject field of CollectionListActivity.
 */
public final class CollectionListActivity_MembersInjector implements MembersInjector<CollectionListActivity> {
  private final Provider<ICollectionListPresenter> mPresenterProvider;

  public CollectionListActivity_MembersInjector(Provider<ICollectionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionListActivity> create(Provider<ICollectionListPresenter> mPresenterProvider) {
    return new CollectionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionListActivity instance) {
    // Calls get on every injection, so whether two activities share a presenter depends only on
    // what the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CollectionListActivity instance, ICollectionListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
