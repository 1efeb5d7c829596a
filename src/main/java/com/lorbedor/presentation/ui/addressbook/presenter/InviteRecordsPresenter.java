/*
 * Presenter bound to a plain IBaseView that keeps the InvitationViewData passed in; the view
 * offers only context(), and attach and destroy handling come from BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.invitation.InvitationViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IInviteRecordsPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class InviteRecordsPresenter extends BasePresenter<IBaseView> implements IInviteRecordsPresenter {

    private final InvitationViewData mInvitationViewData;

    public InviteRecordsPresenter(InvitationViewData invitationViewData) {
        mInvitationViewData = invitationViewData;
    }
}
