/*
 * Presenter bound to a plain IBaseView that keeps an InvitationViewData and a ContactPatch from
 * its constructor. With the view type fixed, mView offers only context(); attach and destroy
 * handling come from BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.interactor.contact.ContactPatch;
import com.lorbedor.domain.viewdata.invitation.InvitationViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IInviteContactsPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class InviteContactsPresenter extends BasePresenter<IBaseView> implements IInviteContactsPresenter {

    private final InvitationViewData mInvitationViewData;
    private final ContactPatch mContactPatch;

    public InviteContactsPresenter(InvitationViewData invitationViewData, ContactPatch contactPatch) {
        mInvitationViewData = invitationViewData;
        mContactPatch = contactPatch;
    }
}
