/*
 * Presenter generic over view type T with one final ContactViewData set by its constructor; the
 * view is attached later through BasePresenter, whose onDestroy ends streams bound with
 * bindToDestroyEvent.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IOtherCollaboratorsPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class OtherCollaboratorsPresenter<T extends IBaseView> extends BasePresenter<T> implements IOtherCollaboratorsPresenter {

    private final ContactViewData mContactViewData;

    public OtherCollaboratorsPresenter(ContactViewData contactViewData) {
        mContactViewData = contactViewData;
    }
}
