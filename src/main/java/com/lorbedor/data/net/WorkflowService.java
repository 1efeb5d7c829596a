/*
 * Declares the Retrofit endpoints for workflow to-dos, instance details, actions and process
 * lists. Each method returns an RxJava Observable, and with Retrofit's RxJava adapter the HTTP
 * request is sent when the Observable is subscribed. Paths have no leading slash, so Retrofit
 * resolves them against the base URL. GET methods take their arguments as query parameters, while
 * most POST methods take a prebuilt RequestBody, so the caller owns the JSON shape of those
 * bodies.
 */
package com.lorbedor.data.net;

import com.lorbedor.data.model.net.apk.WorkFlowToDoFilterAppProcess;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.data.model.net.workflow.WorkFlowProcessOutData;
import com.lorbedor.data.model.net.workflow.WorkFlowUnreadCount;
import com.lorbedor.data.model.net.workflow.WorkflowTodoEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The workflow endpoints of the server.
 */
public interface WorkflowService {

    @GET("api/workflow/pendingCount")
    Observable<Integer> getPendingCount();

    /**
     * The booleans and ints are sent as query text, for example
     * history=true&pageIndex=1&pageSize=20.
     */
    @GET("api/workflow/todo")
    Observable<ArrayList<WorkflowTodoEntity>> getTodoList(@Query("history") boolean isHistory, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/workflow/detail")
    Observable<NewWorkflowDetailInfoEntity> getDetailInfo(@Query("instanceId") String instanceId, @Query("workId") String workId);

    @GET("api/workflow/detailV2")
    Observable<NewWorkflowDetailInfoEntity> getDetailInfoV2(@Query("instanceId") String instanceId, @Query("workId") String workId);

    /**
     * Sends the action code as a query parameter and the rest of the action's data in the body.
     */
    @POST("api/workflow/action")
    Observable<Boolean> action(@Query("code") int code, @Body RequestBody body);

    @GET("api/workflow/unreadCount")
    Observable<WorkFlowUnreadCount> getWorkFlowNewToDoCount();

    @POST("api/workflow/todoList")
    Observable<ArrayList<NewWorkflowDetailInfoEntity>> getNewToDoList(@Body RequestBody body);

    @POST("api/workflow/todoListV2")
    Observable<ArrayList<NewWorkflowDetailInfoEntity>> getNewToDoListV2(@Body RequestBody body);

    @POST("api/workflow/todoFilter")
    Observable<List<WorkFlowToDoFilterAppProcess>> getToDoListFilter(@Body RequestBody body);

    @GET("api/workflow/appProcesses")
    Observable<WorkFlowProcessOutData> getAppProcessList(@Query("appId") String appId, @Query("type") String type);

    @POST("api/workflow/start")
    Observable<Boolean> startProcess(@Body RequestBody body);

    @POST("api/workflow/startByPbc")
    Observable<Boolean> startProcessByPbc(@Body RequestBody body);

    /**
     * A POST that carries its only argument in the query string and sends no body.
     */
    @POST("api/workflow/stop")
    Observable<Boolean> stopInstance(@Query("instanceId") String instanceId);

    @POST("api/workflow/batch")
    Observable<Boolean> batch(@Body RequestBody body);

    @POST("api/workflow/batchRead")
    Observable<Boolean> batchRead(@Body RequestBody body);
}
