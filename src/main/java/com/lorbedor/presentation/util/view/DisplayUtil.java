/*
 * Converts dp to pixels with the system display density and rounds the result: 10dp at density
 * 2.75 gives 27.5, which rounds to 28.
 */
package com.lorbedor.presentation.util.view;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dp2Px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
