package com.lorbedor.data.repository.company;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * ICompanyRepository over the server's endpoints. Retrofit is built on the first call.
 */
public class CompanyRepository implements ICompanyRepository {

    private final Lazy<Retrofit> mRetrofit;

    public CompanyRepository(Lazy<Retrofit> retrofit) {
        mRetrofit = retrofit;
    }
}
