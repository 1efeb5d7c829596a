/*
 * Writes debug messages to the Android log under the tag "L" or a given tag, and prints a null
 * message as "null".
 */
package com.mylibs.assist;

import android.util.Log;

/**
 * Debug log.
 */
public class L {

    private static final String TAG = "L";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
