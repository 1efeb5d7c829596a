package com.lorbedor.presentation.ui.addressbook;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

/**
 * The external portal user picker page of an app; it takes its selection settings from its
 * arguments.
 */
public class SelectExternalPortalUserFragment extends Fragment {

    @Arg
    int mFromType;
    @Arg
    String mAppId;
    @Arg
    int mSelectType;
    @Arg
    int mMaxSelectableCount;
    @Arg
    WorksheetTemplateControl mWorkSheetControl;
    @Arg
    String mProjectId;
    @Arg
    String mWorkSheetId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundler.inject(this);
    }
}
