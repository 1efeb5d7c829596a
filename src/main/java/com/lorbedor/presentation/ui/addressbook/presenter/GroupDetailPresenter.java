/*
 * Presenter generic over view type T that keeps the GroupViewData passed in; view attachment and
 * the onDestroy signal that ends bound streams come from BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupDetailPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class GroupDetailPresenter<T extends IBaseView> extends BasePresenter<T> implements IGroupDetailPresenter {

    private final GroupViewData mGroupViewData;

    public GroupDetailPresenter(GroupViewData groupViewData) {
        mGroupViewData = groupViewData;
    }
}
