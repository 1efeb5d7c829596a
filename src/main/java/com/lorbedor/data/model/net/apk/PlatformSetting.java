package com.lorbedor.data.model.net.apk;

/**
 * The platform's home settings: whether the banner shows.
 */
public class PlatformSetting {
    public boolean mBoardSwitch;
}
