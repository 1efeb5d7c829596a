/*
 * Presenter generic over view type T that keeps one GroupViewData from its constructor, relying on
 * BasePresenter for attachView, getString through the view's context and ending streams on
 * onDestroy.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupMemberSelectPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class GroupMemberSelectPresenter<T extends IBaseView> extends BasePresenter<T> implements IGroupMemberSelectPresenter {

    private final GroupViewData mGroupViewData;

    public GroupMemberSelectPresenter(GroupViewData groupViewData) {
        mGroupViewData = groupViewData;
    }
}
