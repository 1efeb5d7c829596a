/*
 * Implements IWorkflowRepository by forwarding each call unchanged to WorkflowService. Every
 * method first calls service(), which takes the Retrofit instance from the dagger Lazy and builds
 * the service proxy. Retrofit is therefore only created on the first request, and the same
 * instance is reused afterwards. No state is held besides the Lazy, and responses pass through as
 * the service's Observables without any mapping or error handling.
 */
package com.lorbedor.data.repository.workflow;

import com.lorbedor.data.model.net.apk.WorkFlowToDoFilterAppProcess;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.data.model.net.workflow.WorkFlowProcessOutData;
import com.lorbedor.data.model.net.workflow.WorkFlowUnreadCount;
import com.lorbedor.data.model.net.workflow.WorkflowTodoEntity;
import com.lorbedor.data.net.WorkflowService;

import java.util.ArrayList;
import java.util.List;

import dagger.Lazy;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import rx.Observable;

/**
 * IWorkflowRepository over the server's workflow endpoints. Retrofit is built on the first call.
 */
public class WorkflowRepository implements IWorkflowRepository {

    /**
     * Holds the provider, not Retrofit itself, so constructing the repository does not build the
     * HTTP stack.
     */
    private final Lazy<Retrofit> mRetrofit;

    public WorkflowRepository(Lazy<Retrofit> retrofit) {
        mRetrofit = retrofit;
    }

    /**
     * Called once per request method. The Lazy returns the same Retrofit every time, but create()
     * builds a new proxy on each call.
     */
    private WorkflowService service() {
        return mRetrofit.get().create(WorkflowService.class);
    }

    @Override
    public Observable<Integer> getPendingCount() {
        // Forwards unchanged, so errors reach the subscriber through the returned Observable.
        return service().getPendingCount();
    }

    @Override
    public Observable<ArrayList<WorkflowTodoEntity>> getTodoList(boolean isHistory, int pageIndex, int pageSize) {
        return service().getTodoList(isHistory, pageIndex, pageSize);
    }

    @Override
    public Observable<NewWorkflowDetailInfoEntity> getDetailInfo(String instanceId, String workId) {
        return service().getDetailInfo(instanceId, workId);
    }

    @Override
    public Observable<NewWorkflowDetailInfoEntity> getDetailInfoV2(String instanceId, String workId) {
        return service().getDetailInfoV2(instanceId, workId);
    }

    @Override
    public Observable<Boolean> action(int code, RequestBody body) {
        // The body is passed as given, so the caller must build it in the shape the server expects
        // for the code.
        return service().action(code, body);
    }

    @Override
    public Observable<WorkFlowUnreadCount> getWorkFlowNewToDoCount() {
        return service().getWorkFlowNewToDoCount();
    }

    @Override
    public Observable<ArrayList<NewWorkflowDetailInfoEntity>> getNewToDoList(RequestBody body) {
        return service().getNewToDoList(body);
    }

    @Override
    public Observable<ArrayList<NewWorkflowDetailInfoEntity>> getNewToDoListV2(RequestBody body) {
        return service().getNewToDoListV2(body);
    }

    @Override
    public Observable<List<WorkFlowToDoFilterAppProcess>> getToDoListFilter(RequestBody body) {
        return service().getToDoListFilter(body);
    }

    @Override
    public Observable<WorkFlowProcessOutData> getAppProcessList(String appId, String type) {
        return service().getAppProcessList(appId, type);
    }

    @Override
    public Observable<Boolean> startProcess(RequestBody body) {
        return service().startProcess(body);
    }

    @Override
    public Observable<Boolean> startProcessByPbc(RequestBody body) {
        return service().startProcessByPbc(body);
    }

    @Override
    public Observable<Boolean> stopInstance(String instanceId) {
        // Sends the instance id as a query parameter of a bodyless POST.
        return service().stopInstance(instanceId);
    }

    @Override
    public Observable<Boolean> batch(RequestBody body) {
        return service().batch(body);
    }

    @Override
    public Observable<Boolean> batchRead(RequestBody body) {
        return service().batchRead(body);
    }
}
