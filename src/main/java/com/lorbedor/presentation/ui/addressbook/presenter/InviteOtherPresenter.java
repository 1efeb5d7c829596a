/*
 * Presenter generic over view type T with no state of its own; all behaviour comes from
 * BasePresenter.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.presentation.ui.addressbook.ipresenter.IInviteOtherPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class InviteOtherPresenter<T extends IBaseView> extends BasePresenter<T> implements IInviteOtherPresenter {
}
