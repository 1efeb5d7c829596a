package com.lorbedor.data.repository.discussion;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * IDiscussionRepository over the server's endpoints. Retrofit is built on the first call.
 */
public class DiscussionRepository implements IDiscussionRepository {

    private final Lazy<Retrofit> mRetrofit;

    public DiscussionRepository(Lazy<Retrofit> retrofit) {
        mRetrofit = retrofit;
    }
}
