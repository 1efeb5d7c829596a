package com.lorbedor.data.net;

import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetNavGroupCount;
import com.lorbedor.data.model.net.worksheet.WorkSheetRecordHistoryEntity;

import java.util.ArrayList;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The worksheet endpoints of the server.
 */
public interface WorksheetService {

    @GET("api/worksheet/detail")
    Observable<WorkSheetDetail> getWorksheetDetail(@Query("worksheetId") String worksheetId, @Query("getTemplate") boolean getTemplate, @Query("getViews") boolean getViews);

    @POST("api/worksheet/rows")
    Observable<WorkSheetRecordHistoryEntity> getRows(@Body RequestBody body);

    @GET("api/worksheet/rowsByIds")
    Observable<WorkSheetRecordHistoryEntity> getRowsByIds(@Query("worksheetId") String worksheetId, @Query("rowIds") String rowIds, @Query("viewId") String viewId);

    @GET("api/worksheet/navGroupCount")
    Observable<ArrayList<WorkSheetNavGroupCount>> getNavGroupCount(@Query("worksheetId") String worksheetId, @Query("keywords") String keywords, @Query("viewId") String viewId);
}
