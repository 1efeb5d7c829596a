/*
 * Fetches the collected apps and collected records for one organization, or for all of them when
 * the company is null, and pushes them to an ICollectionListView. Each request is an Rx chain: the
 * view-data source yields the list, RxUtil transformers are composed in, the chain is bound to the
 * presenter's destroy event, and a RefreshSubscriber renders the result and stops the refresh
 * spinner on completion or error. mView comes from BasePresenter and is read inside each callback.
 */
package com.lorbedor.presentation.ui.worksheet.presenter.impl;

import com.lorbedor.data.model.local.Company;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.apk.HomeAppsOutDataV2;
import com.lorbedor.data.model.net.worksheet.RecordCollectionBean;
import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.worksheet.presenter.ICollectionListPresenter;
import com.lorbedor.presentation.ui.worksheet.view.ICollectionListView;
import com.lorbedor.presentation.util.rx.RxUtil;
import com.mylibs.assist.L;

import java.util.ArrayList;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * The collected apps and records from the server, handed to the screen with its spinner stopped.
 */
public class CollectionListPresenter<T extends ICollectionListView> extends BasePresenter<T> implements ICollectionListPresenter {

    /**
     * Source of the collected apps; mWorksheetViewData below supplies the collected records.
     */
    private final APKViewData mAPKViewData;
    private final WorksheetViewData mWorksheetViewData;

    public CollectionListPresenter(APKViewData apkViewData, WorksheetViewData worksheetViewData) {
        mAPKViewData = apkViewData;
        mWorksheetViewData = worksheetViewData;
    }

    @Override
    public void getMarkedApp(Company company) {
        // company.companyId is read only when company is non-null, so passing null never throws
        // here.
        mAPKViewData.getMarkedApps(company == null ? null : company.companyId)
                .map(new Func1<ArrayList<HomeApp>, HomeAppsOutDataV2>() {
                    @Override
                    public HomeAppsOutDataV2 call(ArrayList<HomeApp> apps) {
                        // The view renders a HomeAppsOutDataV2, so the bare list is wrapped with
                        // only mMarkAppItems set from it.
                        HomeAppsOutDataV2 dataOut = new HomeAppsOutDataV2();
                        dataOut.mMarkAppItems = apps;
                        return dataOut;
                    }
                })
                .compose(RxUtil.<HomeAppsOutDataV2>common(mView))
                .compose(this.<HomeAppsOutDataV2>bindToDestroyEvent())
                .subscribe(new RefreshSubscriber<HomeAppsOutDataV2>() {
                    @Override
                    public void onNext(HomeAppsOutDataV2 dataOut) {
                        mView.renderMarkedList(dataOut);
                    }
                });
    }

    @Override
    public void getMarkedRecord(Company company, int type) {
        // A pull-to-refresh shows its own spinner, so only the first load takes the loading view.
        mWorksheetViewData.getMarkedRecords(company == null ? null : company.companyId)
                .compose(type == 0 ? RxUtil.<ArrayList<RecordCollectionBean>>common(mView) : RxUtil.<ArrayList<RecordCollectionBean>>applyAsySchedulers())
                .compose(this.<ArrayList<RecordCollectionBean>>bindToDestroyEvent())
                .subscribe(new RefreshSubscriber<ArrayList<RecordCollectionBean>>() {
                    @Override
                    public void onNext(ArrayList<RecordCollectionBean> records) {
                        mView.renderMarkedRecordList(records);
                    }
                });
    }

    /**
     * Stops the view's spinner when the request ends, whether it failed or not.
     */
    private abstract class RefreshSubscriber<R> extends Subscriber<R> {
        /**
         * Rx delivers onNext before onCompleted, so the spinner stops after the list has been
         * rendered.
         */
        @Override
        public void onCompleted() {
            mView.stopRefresh();
        }

        @Override
        public void onError(Throwable e) {
            // The error is only logged in its string form; the view gets no error display, and the
            // user sees only the spinner stop.
            L.d("CollectionListPresenter", String.valueOf(e));
            mView.stopRefresh();
        }
    }
}
