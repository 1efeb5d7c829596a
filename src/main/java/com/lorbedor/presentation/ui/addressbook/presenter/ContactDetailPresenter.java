/*
 * Presenter over contact view data, bound to any view type T that extends IBaseView.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IContactDetailPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class ContactDetailPresenter<T extends IBaseView> extends BasePresenter<T> implements IContactDetailPresenter {

    private final ContactViewData mContactViewData;

    /**
     * Stores the reference unchanged; the constructor loads and checks nothing.
     */
    public ContactDetailPresenter(ContactViewData contactViewData) {
        mContactViewData = contactViewData;
    }
}
