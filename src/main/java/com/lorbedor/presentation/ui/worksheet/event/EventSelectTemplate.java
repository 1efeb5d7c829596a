package com.lorbedor.presentation.ui.worksheet.event;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

import java.util.ArrayList;

/**
 * The template controls as chosen on the copy-template screen.
 */
public class EventSelectTemplate {
    public ArrayList<WorksheetTemplateControl> mDataList;
}
