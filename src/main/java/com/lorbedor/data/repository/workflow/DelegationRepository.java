package com.lorbedor.data.repository.workflow;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * IDelegationRepository over the server's endpoints. Retrofit is built on the first call.
 */
public class DelegationRepository implements IDelegationRepository {

    private final Lazy<Retrofit> mRetrofit;

    public DelegationRepository(Lazy<Retrofit> retrofit) {
        mRetrofit = retrofit;
    }
}
