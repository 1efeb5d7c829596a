/*
 * Presenter generic over view type T storing the ContactViewData passed in; BasePresenter supplies
 * attachView, string lookup through the attached view and the destroy signal for bound streams.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.INewContactPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class NewContactPresenter<T extends IBaseView> extends BasePresenter<T> implements INewContactPresenter {

    private final ContactViewData mContactViewData;

    public NewContactPresenter(ContactViewData contactViewData) {
        mContactViewData = contactViewData;
    }
}
