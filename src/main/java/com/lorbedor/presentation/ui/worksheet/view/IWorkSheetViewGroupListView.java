package com.lorbedor.presentation.ui.worksheet.view;

import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetNavGroupCount;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.base.IBaseView;

import java.util.ArrayList;

/**
 * A worksheet view's navigation group list beside its records, as its presenter drives it.
 */
public interface IWorkSheetViewGroupListView extends IBaseView {

    String getKeyWords();

    WorksheetTemplateControl getNavControl();

    void intoErrorActivity(int resultCode, String entityName);

    void loadData(ArrayList<WorksheetRecordListEntity> records, int count, boolean hasMore, boolean isRefresh, boolean isGroupSearch);

    void performClick();

    void refreshAdapter();

    void renderNavGroupCount(ArrayList<WorkSheetNavGroupCount> navGroupCounts);

    void setMoreItemVisible(int position, boolean visible);

    void setRelevanceDatas(ArrayList<WorksheetRecordListEntity> records, int page);

    void setWorksheetInfo(WorkSheetDetail detail);

    // null shows the empty state
    void showError(Throwable e);

    // false: no more pages; true: the page failed
    void showLoadMoreError(boolean isError);

    void updateEntityName(String entityName);
}
