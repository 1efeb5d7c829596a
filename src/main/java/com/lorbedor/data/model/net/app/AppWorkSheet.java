package com.lorbedor.data.model.net.app;

/**
 * A worksheet of an app section.
 */
public class AppWorkSheet {
    public String workSheetId;
    public String workSheetName;

    public AppWorkSheet(String workSheetId) {
        this.workSheetId = workSheetId;
    }
}
