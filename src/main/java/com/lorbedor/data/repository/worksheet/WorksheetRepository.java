package com.lorbedor.data.repository.worksheet;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * IWorksheetRepository over the server's endpoints. Retrofit is built on the first call.
 */
public class WorksheetRepository implements IWorksheetRepository {

    private final Lazy<Retrofit> mRetrofit;

    public WorksheetRepository(Lazy<Retrofit> retrofit) {
        mRetrofit = retrofit;
    }
}
