/*
 * Holds a company data source and a company repository in public fields that callers use directly.
 * The constructor stores both as given, and the class adds no logic of its own.
 */
package com.lorbedor.domain.viewdata.company;

import com.lorbedor.data.cache.source.company.ICompanyDataSource;
import com.lorbedor.data.repository.company.ICompanyRepository;

/**
 * Companies: kept on the device and from the server.
 */
public class CompanyViewData {

    public ICompanyDataSource mCompanyDataSource;

    public ICompanyRepository mCompanyRepository;

    public CompanyViewData(ICompanyDataSource companyDataSource, ICompanyRepository companyRepository) {
        mCompanyDataSource = companyDataSource;
        mCompanyRepository = companyRepository;
    }
}
