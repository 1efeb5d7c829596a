/*
 * Declares the Retrofit endpoint that returns the apps a user collected, optionally narrowed by a
 * project id query parameter.
 */
package com.lorbedor.data.net;

import com.lorbedor.data.model.net.apk.HomeApp;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app endpoints of the server.
 */
public interface APKService {

    @GET("api/collection/apps")
    Observable<ArrayList<HomeApp>> getMarkedApps(@Query("projectId") String projectId);
}
