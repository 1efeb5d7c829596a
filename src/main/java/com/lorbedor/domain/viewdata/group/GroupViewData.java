/*
 * Holds the group data source in a public field that callers use directly, with no logic.
 */
package com.lorbedor.domain.viewdata.group;

import com.lorbedor.data.cache.source.group.IGroupDataSource;

/**
 * Groups: kept on the device.
 */
public class GroupViewData {

    public IGroupDataSource mGroupDataSource;

    public GroupViewData(IGroupDataSource groupDataSource) {
        mGroupDataSource = groupDataSource;
    }
}
