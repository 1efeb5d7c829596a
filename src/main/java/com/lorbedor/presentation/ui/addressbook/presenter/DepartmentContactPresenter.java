/*
 * Presenter bound to a plain IBaseView, so its view exposes only context(); it stores the
 * ContactViewData given to the constructor and inherits attach and destroy handling from
 * BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IDepartmentContactPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class DepartmentContactPresenter extends BasePresenter<IBaseView> implements IDepartmentContactPresenter {

    private final ContactViewData mContactViewData;

    public DepartmentContactPresenter(ContactViewData contactViewData) {
        mContactViewData = contactViewData;
    }
}
