/*
 * Presenter bound to a plain IBaseView that keeps a ContactViewData and a PassportViewData from
 * its constructor. Because the view type is fixed, mView offers only context(); attach and destroy
 * handling come from BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.domain.viewdata.passport.PassportViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.ISendApplyVerifyPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class SendApplyVerifyPresenter extends BasePresenter<IBaseView> implements ISendApplyVerifyPresenter {

    private final ContactViewData mContactViewData;
    private final PassportViewData mPassportViewData;

    public SendApplyVerifyPresenter(ContactViewData contactViewData, PassportViewData passportViewData) {
        mContactViewData = contactViewData;
        mPassportViewData = passportViewData;
    }
}
