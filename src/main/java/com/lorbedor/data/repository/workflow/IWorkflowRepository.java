/*
 * Defines the workflow data calls that callers use instead of the Retrofit service. Each method
 * mirrors a WorkflowService endpoint with the same parameters and return type, so an
 * implementation can forward calls one to one. Results arrive asynchronously as RxJava
 * Observables.
 */
package com.lorbedor.data.repository.workflow;

import com.lorbedor.data.model.net.apk.WorkFlowToDoFilterAppProcess;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.data.model.net.workflow.WorkFlowProcessOutData;
import com.lorbedor.data.model.net.workflow.WorkFlowUnreadCount;
import com.lorbedor.data.model.net.workflow.WorkflowTodoEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import rx.Observable;

/**
 * Workflow instances, to-dos and the actions on them, from the server.
 */
public interface IWorkflowRepository {

    Observable<Integer> getPendingCount();

    /**
     * pageIndex and pageSize select one page of the to-do list, and isHistory switches between
     * current and past items.
     */
    Observable<ArrayList<WorkflowTodoEntity>> getTodoList(boolean isHistory, int pageIndex, int pageSize);

    Observable<NewWorkflowDetailInfoEntity> getDetailInfo(String instanceId, String workId);

    Observable<NewWorkflowDetailInfoEntity> getDetailInfoV2(String instanceId, String workId);

    /**
     * The code selects the kind of action, and the body carries its data as the server expects it.
     */
    Observable<Boolean> action(int code, RequestBody body);

    Observable<WorkFlowUnreadCount> getWorkFlowNewToDoCount();

    Observable<ArrayList<NewWorkflowDetailInfoEntity>> getNewToDoList(RequestBody body);

    Observable<ArrayList<NewWorkflowDetailInfoEntity>> getNewToDoListV2(RequestBody body);

    Observable<List<WorkFlowToDoFilterAppProcess>> getToDoListFilter(RequestBody body);

    Observable<WorkFlowProcessOutData> getAppProcessList(String appId, String type);

    Observable<Boolean> startProcess(RequestBody body);

    Observable<Boolean> startProcessByPbc(RequestBody body);

    Observable<Boolean> stopInstance(String instanceId);

    Observable<Boolean> batch(RequestBody body);

    Observable<Boolean> batchRead(RequestBody body);
}
