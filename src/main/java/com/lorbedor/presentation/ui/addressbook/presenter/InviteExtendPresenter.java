/*
 * Presenter generic over view type T that stores an InvitationViewData and a CompanyViewData given
 * at construction. The view arrives later through the inherited attachView, and streams composed
 * with bindToDestroyEvent end when onDestroy fires.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.invitation.InvitationViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IInviteExtendPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class InviteExtendPresenter<T extends IBaseView> extends BasePresenter<T> implements IInviteExtendPresenter {

    private final InvitationViewData mInvitationViewData;
    private final CompanyViewData mCompanyViewData;

    public InviteExtendPresenter(InvitationViewData invitationViewData, CompanyViewData companyViewData) {
        mInvitationViewData = invitationViewData;
        mCompanyViewData = companyViewData;
    }
}
