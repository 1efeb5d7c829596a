/*
 * Presenter over contact and invitation view data, generic in the IBaseView subtype T it is bound
 * to.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.domain.viewdata.invitation.InvitationViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ICompanyPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class CompanyPresenter<T extends IBaseView> extends BasePresenter<T> implements ICompanyPresenter {

    private final ContactViewData mContactViewData;
    private final InvitationViewData mInvitationViewData;

    /**
     * Keeps both references as passed; construction loads nothing and checks nothing.
     */
    public CompanyPresenter(ContactViewData contactViewData, InvitationViewData invitationViewData) {
        mContactViewData = contactViewData;
        mInvitationViewData = invitationViewData;
    }
}
