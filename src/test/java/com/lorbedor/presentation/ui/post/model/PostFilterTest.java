/*
 * Checks PostFilter, which holds two int choices, a selected group, start and end dates and a max
 * id. The tests cover comparison with checkSame, default detection, the count of active
 * selections, copy, and the Parcel round trip. Dates come from day(), so equal inputs build equal
 * Calendars.
 */
package com.lorbedor.presentation.ui.post.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorbedor.Parcels;
import com.lorbedor.domain.viewdata.post.vm.PostGroupVM;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostFilterTest {

    private static Calendar day(int d) {
        // clear() zeroes the time fields, so two calls with the same day give Calendars that
        // compare equal.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.MARCH, d);
        return c;
    }

    @Test
    public void checkSameIgnoresMaxIdAndMatchesNullsOnlyWithNulls() {
        // Groups match by id only, since "g1" with a different name still counts as the same, and
        // b's max id of 99 is ignored.
        PostFilter a = new PostFilter(1, 5, new PostGroupVM("g1", "A"), day(1), null);
        PostFilter b = new PostFilter(1, 5, new PostGroupVM("g1", "other name"), day(1), null);
        b.mMaxId = 99;
        assertTrue(a.checkSame(b));
        assertFalse(a.checkSame(null));
        // A null field on one side against a set field on the other fails, in either order, and
        // two no-argument filters match.
        assertFalse(a.checkSame(new PostFilter(1, 5, null, day(1), null)));
        assertFalse(a.checkSame(new PostFilter(1, 5, new PostGroupVM("g1", "A"), null, null)));
        assertFalse(a.checkSame(new PostFilter(1, 5, new PostGroupVM("g1", "A"), day(1), day(2))));
        assertFalse(new PostFilter().checkSame(a));
        assertTrue(new PostFilter().checkSame(new PostFilter()));
    }

    @Test
    public void defaultAndSelectCount() {
        PostFilter filter = new PostFilter();
        // A max id alone does not make the filter non-default.
        filter.mMaxId = 10;
        assertTrue(filter.checkIsDefault());
        assertEquals(0, filter.getSelectCount());

        // start and end date count once together
        PostFilter dates = new PostFilter(-1, -1, null, day(1), day(2));
        assertFalse(dates.checkIsDefault());
        assertEquals(1, dates.getSelectCount());

        // filter type 5 counts only with a group
        assertEquals(1, new PostFilter(2, 5, null, null, null).getSelectCount());
        assertEquals(2, new PostFilter(2, 5, new PostGroupVM("g", "G"), null, null).getSelectCount());
        // Unlike 5, the second value 3 counts by itself, so 2, 3 and the end date give 3; the
        // dates test shows -1 counts nothing.
        assertEquals(3, new PostFilter(2, 3, null, null, day(3)).getSelectCount());
    }

    @Test
    public void copySharesValuesAndResetsMaxId() {
        PostGroupVM group = new PostGroupVM("g", "G");
        PostFilter filter = new PostFilter(1, 5, group, day(1), day(2));
        filter.mMaxId = 7;
        // The copy shares the group and date objects with the original but starts with max id 0,
        // and still passes checkSame.
        PostFilter copy = filter.copy();
        assertNotSame(filter, copy);
        assertSame(group, copy.mSelectedGroupVM);
        assertSame(filter.mStartDate, copy.mStartDate);
        assertEquals(0, copy.mMaxId);
        assertTrue(filter.checkSame(copy));
    }

    @Test
    public void parcelKeepsEveryField() {
        PostFilter filter = new PostFilter(1, 5, new PostGroupVM("g", "G"), day(1), day(2));
        filter.mMaxId = 42;
        // The round trip keeps the max id and the group name, which checkSame does not look at, so
        // they are asserted separately.
        PostFilter back = Parcels.roundTrip(filter, PostFilter.CREATOR);
        assertTrue(filter.checkSame(back));
        assertEquals(42, back.mMaxId);
        assertEquals("G", back.mSelectedGroupVM.mName);

        // Nulls written for a default filter come back as nulls.
        PostFilter empty = Parcels.roundTrip(new PostFilter(), PostFilter.CREATOR);
        assertTrue(empty.checkIsDefault());
        assertNull(empty.mStartDate);
    }
}
