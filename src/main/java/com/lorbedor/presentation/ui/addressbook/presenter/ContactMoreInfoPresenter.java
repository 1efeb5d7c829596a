/*
 * Presenter generic over its view type T that keeps the ContactViewData given at construction;
 * attaching the view and ending streams on destroy are inherited from BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IContactMoreInfoPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class ContactMoreInfoPresenter<T extends IBaseView> extends BasePresenter<T> implements IContactMoreInfoPresenter {

    private final ContactViewData mContactViewData;

    public ContactMoreInfoPresenter(ContactViewData contactViewData) {
        mContactViewData = contactViewData;
    }
}
