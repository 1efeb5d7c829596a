package com.lorbedor.presentation.util.worksheet;

/**
 * Rules and texts for worksheet controls that the rows, filters and screens share.
 */
public class WorkSheetControlUtils {
}
