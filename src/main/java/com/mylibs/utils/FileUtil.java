package com.mylibs.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileUtil {

    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList(
            "mp4", "3gp", "mov", "avi", "mkv", "wmv", "flv", "rmvb", "m4v", "webm", "mpg", "mpeg");

    /**
     * The last part of a path or URL.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * By the extension of a path, or by a bare extension such as "mp4" or ".mp4".
     */
    public static boolean isVideo(String path) {
        if (path == null) {
            return false;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return VIDEO_EXTENSIONS.contains(ext);
    }
}
