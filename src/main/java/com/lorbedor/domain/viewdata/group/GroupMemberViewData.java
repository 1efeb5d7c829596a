package com.lorbedor.domain.viewdata.group;

import com.lorbedor.data.cache.source.group.IGroupDataSource;

/**
 * The members of groups: kept on the device with the groups.
 */
public class GroupMemberViewData {

    public IGroupDataSource mGroupDataSource;

    public GroupMemberViewData(IGroupDataSource groupDataSource) {
        mGroupDataSource = groupDataSource;
    }
}
