package com.lorbedor.data.repository.worksheet;

import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetNavGroupCount;
import com.lorbedor.data.model.net.worksheet.WorkSheetRecordHistoryEntity;
import com.lorbedor.data.net.WorksheetService;

import java.util.ArrayList;

import dagger.Lazy;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import rx.Observable;

/**
 * IWorksheetRepository over the server's endpoints. Retrofit is built on the first call.
 */
public class WorksheetRepository implements IWorksheetRepository {

    private final Lazy<Retrofit> mRetrofit;

    public WorksheetRepository(Lazy<Retrofit> retrofit) {
        mRetrofit = retrofit;
    }

    private WorksheetService service() {
        return mRetrofit.get().create(WorksheetService.class);
    }

    @Override
    public Observable<WorkSheetDetail> getWorksheetDetail(String worksheetId, boolean getTemplate, boolean getViews) {
        return service().getWorksheetDetail(worksheetId, getTemplate, getViews);
    }

    @Override
    public Observable<WorkSheetRecordHistoryEntity> getRows(RequestBody body) {
        return service().getRows(body);
    }

    @Override
    public Observable<WorkSheetRecordHistoryEntity> getRowsByIds(String worksheetId, String rowIds, String viewId) {
        return service().getRowsByIds(worksheetId, rowIds, viewId);
    }

    @Override
    public Observable<ArrayList<WorkSheetNavGroupCount>> getNavGroupCount(String worksheetId, String keywords, String viewId) {
        return service().getNavGroupCount(worksheetId, keywords, viewId);
    }
}
