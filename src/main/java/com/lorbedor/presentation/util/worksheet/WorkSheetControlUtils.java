package com.lorbedor.presentation.util.worksheet;

import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;

/**
 * Rules and texts for worksheet controls that the rows, filters and screens share.
 */
public class WorkSheetControlUtils {

    /**
     * Whether the view-share switch of the worksheet is on for the given view.
     */
    public static boolean isViewShareOpen(WorkSheetDetail detail, WorkSheetView view) {
        for (WorkSheetDetail.WorkSheetSwitch item : detail.switches) {
            if (item.type == WorkSheetDetail.WorkSheetSwitch.TYPE_VIEW_SHARE) {
                return item.state && (item.viewIds == null || item.viewIds.isEmpty() || item.viewIds.contains(view.viewId));
            }
        }
        return false;
    }
}
