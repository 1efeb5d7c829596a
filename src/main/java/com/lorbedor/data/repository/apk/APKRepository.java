package com.lorbedor.data.repository.apk;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * IAPKRepository over the server's endpoints. Retrofit is built on the first call.
 */
public class APKRepository implements IAPKRepository {

    private final Lazy<Retrofit> mRetrofit;

    public APKRepository(Lazy<Retrofit> retrofit) {
        mRetrofit = retrofit;
    }
}
