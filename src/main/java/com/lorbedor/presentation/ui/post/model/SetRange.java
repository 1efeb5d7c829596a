/*
 * Models one expandable section of group choices in an expand-and-drag list, holding a kind, a
 * display name and the section's child post groups.
 */
package com.lorbedor.presentation.ui.post.model;

import com.lighters.library.expanddrag.Model.ParentListItem;
import com.lorbedor.domain.viewdata.post.vm.PostGroupVM;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SetRange extends ParentListItem {
    /**
     * Source retention: the annotation only marks, for compile-time checking, which ints mSetType
     * may hold.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SetType {
        int PROJECT = 3;
        int PERSONAL = 2;
        int COMMON = 1;
    }


    @SetType
    public int mSetType;
    // 显示名称
    public String mName;
    List<PostGroupVM> mPostGroupVMList = new ArrayList<>();
    public boolean isDue;

    public SetRange(@SetType int setType, String name, List<PostGroupVM> postGroupVMList, boolean isDue) {
        this.mSetType = setType;
        this.mName = name;
        this.mPostGroupVMList = postGroupVMList;
        this.isDue = isDue;
    }

    @Override
    public List<PostGroupVM> getChildItemList() {
        if (mPostGroupVMList == null || isDue) {
            return new ArrayList<>();
        }
        return mPostGroupVMList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return mSetType == SetType.COMMON;
    }
}
