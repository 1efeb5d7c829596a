/*
 * Presenter generic over view type T holding three data sources from its constructor: a
 * GroupViewData, a GroupMemberViewData and an InvitationViewData. BasePresenter adds the attached
 * view, string lookup and destroy-bound streams.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.group.GroupMemberViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.domain.viewdata.invitation.InvitationViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupMemberPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class GroupMemberPresenter<T extends IBaseView> extends BasePresenter<T> implements IGroupMemberPresenter {

    private final GroupViewData mGroupViewData;
    private final GroupMemberViewData mGroupMemberViewData;
    private final InvitationViewData mInvitationViewData;

    /**
     * Stores each argument as given; the view is not available here, since attachView runs only
     * after construction.
     */
    public GroupMemberPresenter(GroupViewData groupViewData, GroupMemberViewData groupMemberViewData, InvitationViewData invitationViewData) {
        mGroupViewData = groupViewData;
        mGroupMemberViewData = groupMemberViewData;
        mInvitationViewData = invitationViewData;
    }
}
