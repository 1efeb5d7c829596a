/*
 * Declares the local store for app data: saving a batch of language details for a project, app and
 * version, saving home-app nodes with a boolean result, and reading stored nodes back as RxJava
 * Observables.
 */
package com.lorbedor.data.cache.source.app;

import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.app.AppDetailData;
import com.lorbedor.data.model.net.app.LangInfoDetail;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 获取系列语言信息
 */
public interface IAppDataSource {
    /**
     * 保存语言批量信息
     *
     * @param langInfoDetails
     */
    void saveLangInfoDetails(List<LangInfoDetail> langInfoDetails,
                             String projectId,String appId,String versionId,AppDetailData appdata ,int mlangLevelrequest);

    /**
     * 保存系列的节点
     * @param homeapps
     * @return
     */
    boolean updateHomeApps(ArrayList<HomeApp> homeapps);

    /**
     * 获取本地保存的节点
     * @return
     */
    Observable<List<HomeApp>> getHomeappFromLocal();
    /**
     * Overloads of the read above that take a project id, or a company id together with a project
     * id.
     */
    Observable<List<HomeApp>> getHomeappFromLocal(String projectId);
    Observable<List<HomeApp>> getHomeappFromLocalByCompanyId(String companyId, String projectId);
}
