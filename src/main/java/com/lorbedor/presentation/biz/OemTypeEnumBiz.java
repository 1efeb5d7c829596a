package com.lorbedor.presentation.biz;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbedor.app.LorbedorApplication;

/**
 * Which build of the app this is, from the app's settings: the standard build (the default), a
 * private deployment on the customer's own server, or the WND build.
 */
public class OemTypeEnumBiz {

    public static final String SETTINGS = "app_settings";
    public static final String KEY_OEM_TYPE = "oem_type";
    // the server version a private deployment reports
    public static final String KEY_PRIVATE_SERVER_VERSION = "private_server_version";

    public static final String OEM_LORBEDOR = "lorbedor";
    public static final String OEM_PRIVATE = "private";
    public static final String OEM_WND = "wnd";

    public static boolean isLorbeDor() {
        return OEM_LORBEDOR.equals(getOemType());
    }

    public static boolean isPrivate() {
        return OEM_PRIVATE.equals(getOemType());
    }

    public static boolean isWND() {
        return OEM_WND.equals(getOemType());
    }

    /**
     * True for a private deployment whose server is older than the given version, e.g. "4.2.0".
     * A server that reports no version counts as older.
     */
    public static boolean isPrivateAndVersionLowVersion(Context context, String version) {
        if (!isPrivate()) {
            return false;
        }
        String serverVersion = settings(context).getString(KEY_PRIVATE_SERVER_VERSION, "");
        String[] server = serverVersion.split("\\.");
        String[] wanted = version.split("\\.");
        for (int i = 0; i < Math.max(server.length, wanted.length); i++) {
            int s = i < server.length ? parse(server[i]) : 0;
            int w = i < wanted.length ? parse(wanted[i]) : 0;
            if (s != w) {
                return s < w;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String getOemType() {
        return settings(LorbedorApplication.getInstance()).getString(KEY_OEM_TYPE, OEM_LORBEDOR);
    }

    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }
}
