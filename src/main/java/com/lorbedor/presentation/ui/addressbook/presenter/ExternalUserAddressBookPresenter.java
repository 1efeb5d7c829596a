/*
 * Presenter generic over view type T; the constructor stores a ContactViewData in a final field,
 * and BasePresenter provides view attachment, string lookup through the view's context and
 * destroy-bound streams.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IExternalUserAddressBookPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class ExternalUserAddressBookPresenter<T extends IBaseView> extends BasePresenter<T> implements IExternalUserAddressBookPresenter {

    private final ContactViewData mContactViewData;

    public ExternalUserAddressBookPresenter(ContactViewData contactViewData) {
        mContactViewData = contactViewData;
    }
}
