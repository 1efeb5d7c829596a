/*
 * Checks that SetRange, a parent item over a list of PostGroupVM, hides its children when the
 * boolean flag is true or the list is null, and that COMMON starts expanded and PROJECT does not.
 * Plain JUnit, with no Android runtime.
 */
package com.lorbedor.presentation.ui.post.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorbedor.domain.viewdata.post.vm.PostGroupVM;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SetRangeTest {

    @Test
    public void childrenHiddenWhenDueOrNullAndOnlyCommonExpands() {
        List<PostGroupVM> groups = Arrays.asList(new PostGroupVM("g", "G"));
        SetRange common = new SetRange(SetRange.SetType.COMMON, "common", groups, false);
        // The list passed in is returned as the same instance.
        assertSame(groups, common.getChildItemList());
        assertTrue(common.isInitiallyExpanded());

        SetRange due = new SetRange(SetRange.SetType.PROJECT, "project", groups, true);
        assertTrue(due.getChildItemList().isEmpty());
        assertFalse(due.isInitiallyExpanded());

        // A null list yields an empty child list rather than null, so size() can be taken.
        assertEquals(0, new SetRange(SetRange.SetType.PERSONAL, "mine", null, false).getChildItemList().size());
    }
}
