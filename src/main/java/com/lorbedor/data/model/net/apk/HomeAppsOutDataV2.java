package com.lorbedor.data.model.net.apk;

import java.util.ArrayList;
import java.util.List;

/**
 * What the home screen shows: the apps by section, the groups, the collected and recent apps,
 * and the settings that decide which sections appear.
 */
public class HomeAppsOutDataV2 {
    public ArrayList<HomeApp> markedApps;
    public ArrayList<HomeApp> allApps;
    public ArrayList<HomeApp> aloneApps;
    public ArrayList<HomeApp> externalApps;
    public ArrayList<HomeApp> mMarkAppItems;
    public ArrayList<HomeApp> mRecentAppItems;
    public List<String> mRecentAppIds;
    // every group of the user; markedGroupIds picks the marked ones from it, in their order
    public List<HomeAppGroup> mGroups;
    public List<String> markedGroupIds;
    public List<HomeAppGroup> mShowGroups;
    public HomeAppShowSetting homeAppShowSetting;
    public PlatformSetting mPlatformSetting;

    public boolean hasMark() {
        return markedApps != null && !markedApps.isEmpty();
    }

    public boolean hasMarkedItem() {
        return mMarkAppItems != null && !mMarkAppItems.isEmpty();
    }

    public boolean hasRecent() {
        return mRecentAppIds != null && !mRecentAppIds.isEmpty();
    }

    public boolean isShowRecentApp() {
        return homeAppShowSetting == null || homeAppShowSetting.displayCommonApp;
    }

    public boolean isShowAllProjectMarked() {
        return homeAppShowSetting != null && homeAppShowSetting.isAllAndProject;
    }

    public boolean isShowProjectGroupEmpty() {
        return mShowGroups == null || mShowGroups.isEmpty();
    }

    public boolean isGroupsAllEmpty() {
        return (mGroups == null || mGroups.isEmpty()) && isShowProjectGroupEmpty();
    }

    /**
     * The marked group at the given index of markedGroupIds, or null when there is none.
     */
    public HomeAppGroup getGroupByPosition(int position) {
        if (markedGroupIds == null || mGroups == null || position < 0 || position >= markedGroupIds.size()) {
            return null;
        }
        for (HomeAppGroup group : mGroups) {
            if (markedGroupIds.get(position).equals(group.id)) {
                return group;
            }
        }
        return null;
    }
}
