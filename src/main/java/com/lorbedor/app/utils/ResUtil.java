/*
 * Every lookup reads the instance that LorbedorApplication stores in onCreate, so calling these
 * before that runs fails with a null context.
 */
package com.lorbedor.app.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lorbedor.app.LorbedorApplication;
import com.lorbedor.data.util.IResUtil;

/**
 * Resource lookups through the application context, for code that holds no context of its own.
 */
public class ResUtil implements IResUtil {

    public static String getStringRes(int resId) {
        return LorbedorApplication.getInstance().getString(resId);
    }

    /**
     * Fills the string's format specifiers from formatArgs in order, so a resource "%1$d files"
     * with 3 gives "3 files".
     */
    public static String getStringRes(int resId, Object... formatArgs) {
        return LorbedorApplication.getInstance().getString(resId, formatArgs);
    }

    /**
     * Returns the resolved ARGB color value, not the resource id, and ContextCompat picks the
     * theme-aware call where the API level has one.
     */
    public static int getColorRes(int resId) {
        return ContextCompat.getColor(LorbedorApplication.getInstance(), resId);
    }

    public static Drawable getDrawableRes(int resId) {
        return ContextCompat.getDrawable(LorbedorApplication.getInstance(), resId);
    }
}
