/*
 * Hosts ExternalUserSelectTabFragment in a bare AppCompatActivity with a full set of arguments. It
 * checks that the fragment builds two tabs whose pages receive the parent's selection settings,
 * with only the second page also getting the app id. Selecting the second tab turns on
 * isExternalFragment, and removing the tab fragment also removes its pages from the activity's
 * fragment manager.
 */
package com.lorbedor.presentation.ui.addressbook.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalUserSelectTabFragmentTest {

    @Test
    public void hostedWithItsArgumentsShowsRegularThenExternalTabWithTheSameSelection() {
        // A type 26 control is passed as a parcelable and must reach both pages as the very same
        // object.
        WorksheetTemplateControl control = new WorksheetTemplateControl(26);
        Bundle args = new Bundle();
        args.putInt("mSelectType", 1);
        args.putString("mAppId", "app-1");
        args.putInt("mMaxSelectableCount", 3);
        args.putString("mProjectId", "project-1");
        args.putString("mWorkSheetId", "sheet-1");
        args.putParcelable("mWorkSheetControl", control);
        ExternalUserSelectTabFragment fragment = new ExternalUserSelectTabFragment();
        fragment.setArguments(args);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once; idling the main looper then lets queued
        // main-thread work finish before the checks.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, fragment.mSlidingTab.getTabCount());
        assertEquals("常规", fragment.mSlidingTab.getTabAt(0).getText().toString());
        assertEquals("外部门户", fragment.mSlidingTab.getTabAt(1).getText().toString());
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) fragment.mViewPager.getAdapter();
        for (int i = 0; i < 2; i++) {
            Bundle childArgs = adapter.getItem(i).getArguments();
            assertEquals(1, childArgs.getInt("mSelectType"));
            assertEquals(3, childArgs.getInt("mMaxSelectableCount"));
            assertSame(control, childArgs.getParcelable("mWorkSheetControl"));
            assertEquals("project-1", childArgs.getString("mProjectId"));
            assertEquals("sheet-1", childArgs.getString("mWorkSheetId"));
            // Only the second page receives mAppId; the first gets null.
            assertEquals(i == 0 ? null : "app-1", childArgs.getString("mAppId"));
        }

        assertFalse(fragment.isExternalFragment());
        fragment.mSlidingTab.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isExternalFragment());
        // setSearchStatus returns true once the second tab is selected.
        assertTrue(fragment.setSearchStatus());

        // the pages belong to the tab fragment and go with it
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // The empty list shows that the pages were child fragments and left together with their
        // parent.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
