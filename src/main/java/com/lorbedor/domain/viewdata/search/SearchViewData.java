package com.lorbedor.domain.viewdata.search;

/**
 * Searches across the address book.
 */
public class SearchViewData {
}
