/*
 * Declares no methods of its own; everything comes from IPresenter.
 */
package com.lorbedor.presentation.ui.addressbook.ipresenter;

import com.lorbedor.presentation.ui.base.IPresenter;

public interface IMyContactPresenter extends IPresenter {
}
