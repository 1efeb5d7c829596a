package com.lorbedor.data.model.net.worksheet;

/**
 * A custom page of an app.
 */
public class CustomPageData {
    public String appId;
    public String desc;
    public CustomPageApk apk;
}
