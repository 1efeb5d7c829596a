package com.lorbedor.data.repository.passport;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * IPassportRepository over the server's endpoints. Retrofit is built on the first call.
 */
public class PassportRepository implements IPassportRepository {

    private final Lazy<Retrofit> mRetrofit;

    public PassportRepository(Lazy<Retrofit> retrofit) {
        mRetrofit = retrofit;
    }
}
