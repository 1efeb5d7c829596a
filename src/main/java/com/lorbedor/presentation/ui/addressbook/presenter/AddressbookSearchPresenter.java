/*
 * Presenter holding contact, search and worksheet view data. Unlike its generic siblings it is
 * fixed to IBaseView itself, so it sees only IBaseView's methods on its view.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.domain.viewdata.search.SearchViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IAddressbookSearchPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class AddressbookSearchPresenter extends BasePresenter<IBaseView> implements IAddressbookSearchPresenter {

    private final ContactViewData mContactViewData;
    private final SearchViewData mSearchViewData;
    private final WorksheetViewData mWorksheetViewData;

    /**
     * Stores the three references unchanged; no work happens at construction.
     */
    public AddressbookSearchPresenter(ContactViewData contactViewData, SearchViewData searchViewData, WorksheetViewData worksheetViewData) {
        mContactViewData = contactViewData;
        mSearchViewData = searchViewData;
        mWorksheetViewData = worksheetViewData;
    }
}
