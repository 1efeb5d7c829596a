/*
 * Presenter over group and contact view data for any view type T extending IBaseView.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ICompanyGroupPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class CompanyGroupPresenter<T extends IBaseView> extends BasePresenter<T> implements ICompanyGroupPresenter {

    private final GroupViewData mGroupViewData;
    private final ContactViewData mContactViewData;

    /**
     * Stores both references unchanged; the constructor takes the group view data before the
     * contact view data.
     */
    public CompanyGroupPresenter(GroupViewData groupViewData, ContactViewData contactViewData) {
        mGroupViewData = groupViewData;
        mContactViewData = contactViewData;
    }
}
