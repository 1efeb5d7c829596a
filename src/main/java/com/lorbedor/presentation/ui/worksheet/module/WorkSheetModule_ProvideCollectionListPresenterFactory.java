/*
 * Lets Dagger build the collections presenter on demand. get() reads the current APK and worksheet
 * view data from their providers and passes them, with the module, to the static
 * provideCollectionListPresenter, which calls the module method and rejects a null result.
 * create() and the constructor only store the three references, so nothing is resolved until get()
 * runs.
 */
package com.lorbedor.presentation.ui.worksheet.module;

import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.ui.worksheet.presenter.ICollectionListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for provideCollectionListPresenter. Every get() builds a new presenter, and this class
 * does no caching.
 */
public final class WorkSheetModule_ProvideCollectionListPresenterFactory implements Factory<ICollectionListPresenter> {
  private final WorkSheetModule module;

  private final Provider<APKViewData> apkViewDataProvider;

  private final Provider<WorksheetViewData> worksheetViewDataProvider;

  public WorkSheetModule_ProvideCollectionListPresenterFactory(WorkSheetModule module, Provider<APKViewData> apkViewDataProvider, Provider<WorksheetViewData> worksheetViewDataProvider) {
    this.module = module;
    this.apkViewDataProvider = apkViewDataProvider;
    this.worksheetViewDataProvider = worksheetViewDataProvider;
  }

  @Override
  public ICollectionListPresenter get() {
    // Both providers are asked again on every call, so each presenter receives whatever they
    // supply at that moment.
    return provideCollectionListPresenter(module, apkViewDataProvider.get(), worksheetViewDataProvider.get());
  }

  public static WorkSheetModule_ProvideCollectionListPresenterFactory create(WorkSheetModule module, Provider<APKViewData> apkViewDataProvider, Provider<WorksheetViewData> worksheetViewDataProvider) {
    return new WorkSheetModule_ProvideCollectionListPresenterFactory(module, apkViewDataProvider, worksheetViewDataProvider);
  }

  public static ICollectionListPresenter provideCollectionListPresenter(WorkSheetModule instance, APKViewData apkViewData, WorksheetViewData worksheetViewData) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null;
    // WorkSheetModule always returns a new object here.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionListPresenter(apkViewData, worksheetViewData));
  }
}
