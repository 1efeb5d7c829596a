/*
 * Declares the requests a worksheet view's navigation-group screen makes: rows of the related
 * sheet used as groups, paged first-level group rows with a search key, group counts, a check of
 * which shown names have values, and the record history list. Every method returns void, so no
 * result comes back to the caller.
 */
package com.lorbedor.presentation.ui.worksheet.presenter;

import com.lorbedor.data.model.net.worksheet.WorkSheetControlPermission;
import com.lorbedor.data.model.net.worksheet.WorkSheetNavGroupCount;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateEntity;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetNavGroupShowName;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetViewNavGroup;
import com.lorbedor.presentation.ui.base.IPresenter;

import java.util.ArrayList;

/**
 * A worksheet view's navigation groups (rows of a related sheet, their counts) and its records.
 */
public interface IWorkSheetViewGroupListPresenter extends IPresenter {

    /**
     * isLoadMore and nextId form the same pair that getRelevanceRowGradeFirstList takes; only that
     * other method also takes a searchKey.
     */
    void getRelevanceRowList(WorksheetTemplateControl navGroupControl, String worksheetId, String projectId, boolean isLoadMore, String nextId, WorkSheetView currentView);

    void getRelevanceRowGradeFirstList(WorksheetTemplateControl control, String worksheetId, String projectId, WorkSheetViewNavGroup navGroup, boolean isLoadMore, String nextId, String searchKey);

    void getNavGroupCount(String worksheetId, String projectId, String keywords, String filterRangeId, String viewId, WorkSheetView currentView);

    void checkNavShowHasValueItem(ArrayList<WorkSheetNavGroupShowName> showNames, WorkSheetView workSheetView, ArrayList<WorkSheetNavGroupCount> navGroupCounts, boolean needRefresh);

    /**
     * Nineteen positional arguments, many of them neighbouring Strings such as worksheetId and
     * rowsId or projectId and viewId, so a swapped pair still compiles; callers have to keep this
     * exact order.
     */
    void getWorkSheetRecordHistory(String worksheetId, String rowsId, int rowType, int getType, String filterItems, String notFilterRangeId,
                                   boolean notUser, boolean loadMore, int displayControl, String projectId, String viewId,
                                   ArrayList<WorkSheetControlPermission> mControlPermissions, WorkSheetView workSheetView,
                                   WorksheetTemplateEntity template, String searchKey, String postType, boolean onGetCount,
                                   boolean isGroupSearch, String navItem);
}
