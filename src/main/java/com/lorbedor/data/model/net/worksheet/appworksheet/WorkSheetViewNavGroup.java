package com.lorbedor.data.model.net.worksheet.appworksheet;

/**
 * The navigation group of a view, and the view of the related sheet it lists.
 */
public class WorkSheetViewNavGroup {
    public String viewId;
}
