package com.lorbedor.presentation.ui.worksheet.adapter;

/**
 * The value tabs of a text filter condition; here it holds only the listener the condition rows
 * hand on.
 */
public class WorkSheetFilterTextTabAdapter {

    public interface OnFilterValuesActionListener {
    }
}
