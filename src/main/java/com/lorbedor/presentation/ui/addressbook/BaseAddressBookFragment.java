package com.lorbedor.presentation.ui.addressbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbedor.presentation.ui.base.BaseFragmentV2;

import butterknife.ButterKnife;

/**
 * The address book pages. Binds a page's views once its layout is inflated, so the pages need
 * not bind themselves.
 */
public abstract class BaseAddressBookFragment extends BaseFragmentV2 {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    public abstract boolean setSearchStatus();
}
