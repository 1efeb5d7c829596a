/*
 * Holds a previewed picture's origin, name and size, fixed by the constructor, plus public video
 * fields callers fill in afterwards.
 */
package com.lorbedor.presentation.ui.preview.model;

/**
 * A picture or video picked for preview.
 */
public class PreviewImage {
    /**
     * Start as false, 0 and null until a caller sets them.
     */
    public boolean isVideo;
    public long duration;
    public String video_pic;
    private String origin;
    private String name;
    private long size;

    public PreviewImage(String origin, String name, long size) {
        this.origin = origin;
        this.name = name;
        this.size = size;
    }

    public String getOrigin() {
        return origin;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }
}
