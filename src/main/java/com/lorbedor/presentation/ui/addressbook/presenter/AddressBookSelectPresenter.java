/*
 * Presenter over contact view data alone, for any view type T extending IBaseView.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IAddressBookSelectPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class AddressBookSelectPresenter<T extends IBaseView> extends BasePresenter<T> implements IAddressBookSelectPresenter {

    private final ContactViewData mContactViewData;

    /**
     * Keeps the reference as given, without loading or checking it.
     */
    public AddressBookSelectPresenter(ContactViewData contactViewData) {
        mContactViewData = contactViewData;
    }
}
