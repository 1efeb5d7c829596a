package com.lighters.library.expanddrag.Model;

import java.util.List;

/**
 * Stand-in for the expand-drag list library's ParentListItem (not served by a registry): a
 * parent row of an expandable list, with its child rows and whether it starts expanded.
 */
public abstract class ParentListItem {

    public abstract List<?> getChildItemList();

    public boolean isInitiallyExpanded() {
        return false;
    }
}
