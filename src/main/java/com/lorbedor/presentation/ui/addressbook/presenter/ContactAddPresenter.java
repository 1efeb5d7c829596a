/*
 * Presenter with no fields or methods of its own; its behaviour comes from
 * BasePresenter<IBaseView>.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.presentation.ui.addressbook.ipresenter.IContactAddPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class ContactAddPresenter extends BasePresenter<IBaseView> implements IContactAddPresenter {
}
