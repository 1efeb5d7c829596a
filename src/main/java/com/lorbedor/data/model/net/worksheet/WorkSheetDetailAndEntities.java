package com.lorbedor.data.model.net.worksheet;

/**
 * A worksheet and a page of its records, fetched together.
 */
public class WorkSheetDetailAndEntities {
    public WorkSheetDetail mWorkSheetDetail;
    public WorkSheetRecordHistoryEntity mWorkSheetRecordHistoryEntity;

    public WorkSheetDetailAndEntities(WorkSheetDetail workSheetDetail, WorkSheetRecordHistoryEntity workSheetRecordHistoryEntity) {
        mWorkSheetDetail = workSheetDetail;
        mWorkSheetRecordHistoryEntity = workSheetRecordHistoryEntity;
    }
}
