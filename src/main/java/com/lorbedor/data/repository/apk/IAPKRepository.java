package com.lorbedor.data.repository.apk;

import com.lorbedor.data.model.net.apk.HomeApp;

import java.util.ArrayList;

import rx.Observable;

/**
 * Apps from the server.
 */
public interface IAPKRepository {

    /**
     * The apps and app items the user collected in the organization, in all of them when null.
     */
    Observable<ArrayList<HomeApp>> getMarkedApps(String projectId);
}
