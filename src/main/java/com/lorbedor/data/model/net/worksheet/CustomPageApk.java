package com.lorbedor.data.model.net.worksheet;

/**
 * The app a custom page belongs to.
 */
public class CustomPageApk {
    public String name;
}
