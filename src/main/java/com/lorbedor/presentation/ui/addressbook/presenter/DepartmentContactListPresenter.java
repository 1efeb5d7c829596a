/*
 * Presenter generic over its view type T, holding the ContactViewData passed at construction;
 * BasePresenter supplies attachView, getString and the cut-off of bound streams when onDestroy
 * runs.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IDepartmentContactListPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class DepartmentContactListPresenter<T extends IBaseView> extends BasePresenter<T> implements IDepartmentContactListPresenter {

    private final ContactViewData mContactViewData;

    public DepartmentContactListPresenter(ContactViewData contactViewData) {
        mContactViewData = contactViewData;
    }
}
