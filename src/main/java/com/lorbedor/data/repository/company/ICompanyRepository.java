package com.lorbedor.data.repository.company;

/**
 * Companies and their members from the server.
 */
public interface ICompanyRepository {
}
