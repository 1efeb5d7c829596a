/*
 * Implements IAPKRepository by forwarding to APKService. The Retrofit instance sits behind a
 * dagger Lazy, so it is only created when the first request method runs.
 */
package com.lorbedor.data.repository.apk;

import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.net.APKService;

import java.util.ArrayList;

import dagger.Lazy;
import retrofit2.Retrofit;
import rx.Observable;

/**
 * IAPKRepository over the server's endpoints. Retrofit is built on the first call.
 */
public class APKRepository implements IAPKRepository {

    private final Lazy<Retrofit> mRetrofit;

    public APKRepository(Lazy<Retrofit> retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public Observable<ArrayList<HomeApp>> getMarkedApps(String projectId) {
        // Creates the service proxy on every call. The Lazy hands back the same Retrofit each
        // time, so only the proxy is rebuilt.
        return mRetrofit.get().create(APKService.class).getMarkedApps(projectId);
    }
}
