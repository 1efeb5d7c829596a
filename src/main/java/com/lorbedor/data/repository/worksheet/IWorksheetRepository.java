package com.lorbedor.data.repository.worksheet;

import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetNavGroupCount;
import com.lorbedor.data.model.net.worksheet.WorkSheetRecordHistoryEntity;

import java.util.ArrayList;

import okhttp3.RequestBody;
import rx.Observable;

/**
 * Worksheets and their records from the server.
 */
public interface IWorksheetRepository {

    Observable<WorkSheetDetail> getWorksheetDetail(String worksheetId, boolean getTemplate, boolean getViews);

    Observable<WorkSheetRecordHistoryEntity> getRows(RequestBody body);

    Observable<WorkSheetRecordHistoryEntity> getRowsByIds(String worksheetId, String rowIds, String viewId);

    Observable<ArrayList<WorkSheetNavGroupCount>> getNavGroupCount(String worksheetId, String keywords, String viewId);
}
