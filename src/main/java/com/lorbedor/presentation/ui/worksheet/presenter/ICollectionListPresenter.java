package com.lorbedor.presentation.ui.worksheet.presenter;

import com.lorbedor.data.model.local.Company;
import com.lorbedor.presentation.ui.base.IPresenter;

/**
 * Loads the collected apps or records of an organization, of all of them when it is null.
 */
public interface ICollectionListPresenter extends IPresenter {

    void getMarkedApp(Company company);

    /**
     * type 0 is the first load, 1 a pull-to-refresh.
     */
    void getMarkedRecord(Company company, int type);
}
