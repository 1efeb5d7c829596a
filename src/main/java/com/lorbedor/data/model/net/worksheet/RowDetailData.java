package com.lorbedor.data.model.net.worksheet;

import java.util.List;

/**
 * The fields of one record, with their values.
 */
public class RowDetailData {
    public List<WorksheetTemplateControl> receiveControls;
}
