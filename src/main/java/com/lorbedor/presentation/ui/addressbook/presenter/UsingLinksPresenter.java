/*
 * Presenter bound to a plain IBaseView with one InvitationViewData from its constructor; its view
 * gives only context(), and BasePresenter handles attach and destroy.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.invitation.InvitationViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IUsingLinksPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class UsingLinksPresenter extends BasePresenter<IBaseView> implements IUsingLinksPresenter {

    private final InvitationViewData mInvitationViewData;

    public UsingLinksPresenter(InvitationViewData invitationViewData) {
        mInvitationViewData = invitationViewData;
    }
}
