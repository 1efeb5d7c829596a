package com.lorbedor.data.repository.worksheet;

/**
 * Worksheets and their records from the server.
 */
public interface IWorksheetRepository {
}
