package com.lorbedor.presentation.ui.worksheet.view;

import com.lorbedor.data.model.net.apk.HomeAppsOutDataV2;
import com.lorbedor.data.model.net.worksheet.RecordCollectionBean;
import com.lorbedor.presentation.ui.base.IBaseView;

import java.util.List;

/**
 * The collections screen: the collected apps, or the collected records.
 */
public interface ICollectionListView extends IBaseView {

    void renderMarkedList(HomeAppsOutDataV2 dataOut);

    /**
     * The list is an ArrayList, kept as the full list that search and the app filter apply to.
     */
    void renderMarkedRecordList(List<RecordCollectionBean> list);

    void stopRefresh();
}
