/*
 * Supplies the collections screen's presenter to Dagger, building a CollectionListPresenter from
 * the two view-data objects the graph injects.
 */
package com.lorbedor.presentation.ui.worksheet.module;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.ui.worksheet.presenter.ICollectionListPresenter;
import com.lorbedor.presentation.ui.worksheet.presenter.impl.CollectionListPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The presenters of the worksheet screens.
 */
@Module
public class WorkSheetModule {

    @Provides
    @PerActivity
    public ICollectionListPresenter provideCollectionListPresenter(APKViewData apkViewData, WorksheetViewData worksheetViewData) {
        return new CollectionListPresenter<>(apkViewData, worksheetViewData);
    }
}
