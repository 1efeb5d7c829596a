/*
 * Presenter generic over view type T that holds a GroupViewData, a ChatViewData and an
 * InvitationViewData, all fixed at construction. The attached view, string lookup and streams cut
 * off on onDestroy come from BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.chat.ChatViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.domain.viewdata.invitation.InvitationViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupSettingPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class GroupSettingPresenter<T extends IBaseView> extends BasePresenter<T> implements IGroupSettingPresenter {

    private final GroupViewData mGroupViewData;
    private final ChatViewData mChatViewData;
    private final InvitationViewData mInvitationViewData;

    /**
     * The fields are final, so the three data sources cannot be swapped once the presenter is
     * built.
     */
    public GroupSettingPresenter(GroupViewData groupViewData, ChatViewData chatViewData, InvitationViewData invitationViewData) {
        mGroupViewData = groupViewData;
        mChatViewData = chatViewData;
        mInvitationViewData = invitationViewData;
    }
}
