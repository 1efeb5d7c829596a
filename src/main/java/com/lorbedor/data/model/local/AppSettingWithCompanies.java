package com.lorbedor.data.model.local;

import java.util.ArrayList;

/**
 * The app-creation setting with the user's organizations.
 */
public class AppSettingWithCompanies {
    public AppSetting mAppSetting;
    public ArrayList<Company> mCompanies;
}
