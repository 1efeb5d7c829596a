package com.lorbedor.domain.viewdata.worksheet;

import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.repository.discussion.IDiscussionRepository;
import com.lorbedor.data.repository.worksheet.IWorksheetRepository;

/**
 * Worksheets and their records.
 */
public class WorksheetViewData {

    public IWorksheetRepository mWorksheetRepository;

    public IDiscussionRepository mDiscussionRepository;

    public GlobalEntity mGlobalEntity;

    public IAppDataSource mAppDataSource;

    public ILangInfoDataSource mLangInfoDataSource;

    public WorksheetViewData(IWorksheetRepository worksheetRepository, IDiscussionRepository discussionRepository, GlobalEntity globalEntity, IAppDataSource appDataSource, ILangInfoDataSource langInfoDataSource) {
        mWorksheetRepository = worksheetRepository;
        mDiscussionRepository = discussionRepository;
        mGlobalEntity = globalEntity;
        mAppDataSource = appDataSource;
        mLangInfoDataSource = langInfoDataSource;
    }
}
