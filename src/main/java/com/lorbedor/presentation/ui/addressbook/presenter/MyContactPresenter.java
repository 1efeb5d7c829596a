/*
 * Presenter generic over view type T, keeping the ContactViewData given at construction and taking
 * view attachment, string lookup and destroy-bound streams from BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IMyContactPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class MyContactPresenter<T extends IBaseView> extends BasePresenter<T> implements IMyContactPresenter {

    private final ContactViewData mContactViewData;

    public MyContactPresenter(ContactViewData contactViewData) {
        mContactViewData = contactViewData;
    }
}
