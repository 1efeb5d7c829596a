package com.lorbedor.data.model.local.worksheet;

/**
 * A custom action button on a worksheet record.
 */
public class WorkSheetRowBtn {
    public String btnId;
    public String name;
}
