package com.lorbedor.domain.viewdata.apk;

import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.repository.apk.IAPKRepository;

/**
 * Apps: from the server, and the ones kept on the device with their translations.
 */
public class APKViewData {

    public IAPKRepository mAPKRepository;

    public IAppDataSource mAppDataSource;

    public ILangInfoDataSource mLangInfoDataSource;

    public APKViewData(IAPKRepository apkRepository, IAppDataSource appDataSource, ILangInfoDataSource langInfoDataSource) {
        mAPKRepository = apkRepository;
        mAppDataSource = appDataSource;
        mLangInfoDataSource = langInfoDataSource;
    }
}
