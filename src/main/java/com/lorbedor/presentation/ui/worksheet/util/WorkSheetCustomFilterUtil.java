/*
 * Turns a numeric date range id from a filter condition into its localized label:
 * getRangeTypeFilterStr picks a string resource for each id and reads it through ResUtil.
 */
package com.lorbedor.presentation.ui.worksheet.util;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;

/**
 * Texts of the worksheet filter conditions.
 */
public class WorkSheetCustomFilterUtil {

    /**
     * Label of a preset date range id, empty for an id that has none.
     */
    public static String getRangeTypeFilterStr(Integer rangeType) {
        int resId;
        // A null id is treated as 0, which no case matches, so it returns "" like any unknown id
        // instead of failing on unboxing.
        switch (rangeType == null ? 0 : rangeType) {
            // Ids 1 to 18, 21 to 23 and 31 to 33 have labels; for example, 7 maps to
            // date_range_this_month and 22 to date_range_past_14_days, while 19, 20 and 24 to 30
            // fall through to the default.
            case 1: resId = R.string.date_range_today; break;
            case 2: resId = R.string.date_range_yesterday; break;
            case 3: resId = R.string.date_range_tomorrow; break;
            case 4: resId = R.string.date_range_this_week; break;
            case 5: resId = R.string.date_range_last_week; break;
            case 6: resId = R.string.date_range_next_week; break;
            case 7: resId = R.string.date_range_this_month; break;
            case 8: resId = R.string.date_range_last_month; break;
            case 9: resId = R.string.date_range_next_month; break;
            case 10: resId = R.string.date_range_past_days; break;
            case 11: resId = R.string.date_range_next_days; break;
            case 12: resId = R.string.date_range_this_quarter; break;
            case 13: resId = R.string.date_range_last_quarter; break;
            case 14: resId = R.string.date_range_next_quarter; break;
            case 15: resId = R.string.date_range_this_year; break;
            case 16: resId = R.string.date_range_last_year; break;
            case 17: resId = R.string.date_range_next_year; break;
            case 18: resId = R.string.date_range_specific_date; break;
            case 21: resId = R.string.date_range_past_7_days; break;
            case 22: resId = R.string.date_range_past_14_days; break;
            case 23: resId = R.string.date_range_past_30_days; break;
            case 31: resId = R.string.date_range_next_7_days; break;
            case 32: resId = R.string.date_range_next_14_days; break;
            case 33: resId = R.string.date_range_next_30_days; break;
            default: return "";
        }
        // Reached only after a case has set resId, so the lookup always gets a resource chosen
        // above.
        return ResUtil.getStringRes(resId);
    }
}
