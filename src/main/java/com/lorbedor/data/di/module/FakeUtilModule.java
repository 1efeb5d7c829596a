/*
 * Binds IResUtil to a ResUtil; @Singleton makes the component create one and reuse it for every
 * request.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.util.IResUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FakeUtilModule {

    @Singleton
    @Provides
    IResUtil provideResUtil() {
        return new ResUtil();
    }
}
