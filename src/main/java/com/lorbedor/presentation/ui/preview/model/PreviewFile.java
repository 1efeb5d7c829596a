/*
 * Holds a previewed file's origin, name, size, duration and video picture; all are set once by the
 * constructor and only read through getters.
 */
package com.lorbedor.presentation.ui.preview.model;

/**
 * A file picked for preview.
 */
public class PreviewFile {
    private String origin;
    private String name;
    private long size;
    private long duration;
    private String videoPic;

    /**
     * No argument is checked; nulls are stored as given.
     */
    public PreviewFile(String origin, String name, long size, long duration, String videoPic) {
        this.origin = origin;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.videoPic = videoPic;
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

    public long getDuration() {
        return duration;
    }

    public String getVideoPic() {
        return videoPic;
    }
}
