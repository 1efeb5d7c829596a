package com.lorbedor.data.model.net.worksheet;

/**
 * What the user may do with one field of a worksheet.
 */
public class WorkSheetControlPermission {
}
