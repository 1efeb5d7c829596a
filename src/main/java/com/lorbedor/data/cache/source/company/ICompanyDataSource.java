package com.lorbedor.data.cache.source.company;

/**
 * The local store of companies.
 */
public interface ICompanyDataSource {
}
