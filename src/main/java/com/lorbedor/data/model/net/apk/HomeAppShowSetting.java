package com.lorbedor.data.model.net.apk;

/**
 * The user's choice of home sections.
 */
public class HomeAppShowSetting {
    public boolean displayCommonApp;
    // the collected records row
    public boolean mRowCollect;
    // marked apps of all organizations, and the project groups too
    public boolean isAllAndProject;
    // 0: to-do counts only; else the counts and the selected tab's flows
    public int mTodoDisplay;
}
