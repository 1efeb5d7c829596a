package com.lorbedor.presentation.ui.worksheet.component;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.worksheet.CopyTemplateSelectActivity;

import dagger.Component;

/**
 * The worksheet screens' graph, built on the application's.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface WorkSheetComponent {

    void inject(CopyTemplateSelectActivity activity);
}
