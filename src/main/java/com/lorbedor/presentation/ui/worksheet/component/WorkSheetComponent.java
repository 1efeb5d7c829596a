/*
 * Declares the graph for the worksheet screens, scoped PerActivity and built on
 * ApplicationComponent with WorkSheetModule and ViewDataModule; DaggerWorkSheetComponent is its
 * generated implementation.
 */
package com.lorbedor.presentation.ui.worksheet.component;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.domain.common.di.module.ViewDataModule;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.worksheet.CollectionListActivity;
import com.lorbedor.presentation.ui.worksheet.CopyTemplateSelectActivity;
import com.lorbedor.presentation.ui.worksheet.module.WorkSheetModule;

import dagger.Component;

/**
 * The worksheet screens' graph, built on the application's.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {WorkSheetModule.class, ViewDataModule.class})
public interface WorkSheetComponent {

    // The generated graph fills no fields for this screen.
    void inject(CopyTemplateSelectActivity activity);

    void inject(CollectionListActivity activity);
}
