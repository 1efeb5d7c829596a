package com.lorbedor.presentation.ui.worksheet.component;

import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.worksheet.CopyTemplateSelectActivity;

import dagger.internal.Preconditions;

/**
 * Entry point for the worksheet screens' object graph; instances come only from builder().
 */
public final class DaggerWorkSheetComponent {
    private DaggerWorkSheetComponent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class WorkSheetComponentImpl implements WorkSheetComponent {
        private final WorkSheetComponentImpl workSheetComponentImpl = this;

        private WorkSheetComponentImpl(ApplicationComponent applicationComponentParam) {

        }

        /**
         * The copy-template screen has no injected members. The call is accepted and does nothing.
         */
        @Override
        public void inject(CopyTemplateSelectActivity copyTemplateSelectActivity) {
        }
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public WorkSheetComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new WorkSheetComponentImpl(applicationComponent);
        }
    }
}
