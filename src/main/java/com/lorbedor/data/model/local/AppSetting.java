package com.lorbedor.data.model.local;

/**
 * Who may create apps on a private deployment.
 */
public class AppSetting {
    // JSON object: project id -> whether its members may create apps
    public String createAppDicts;
    public boolean onlyAdminCreateApp;
}
