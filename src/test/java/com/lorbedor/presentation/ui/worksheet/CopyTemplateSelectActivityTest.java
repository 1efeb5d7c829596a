/*
 * Opens CopyTemplateSelectActivity with three controls, taps row boxes and the copy-all box, and
 * checks after each tap that the controls' mIsSelected flags, the row boxes and the copy-all box
 * agree. The rule kept is that at least one control stays selected: clearing the last one, or
 * clearing copy-all, leaves the first control selected. Back then posts the activity's own list
 * over the event bus and finishes the activity.
 */
package com.lorbedor.presentation.ui.worksheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.worksheet.event.EventSelectTemplate;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CopyTemplateSelectActivityTest {

    private CopyTemplateSelectActivity mActivity;
    /**
     * Stays null unless an EventSelectTemplate is posted while the test is registered.
     */
    private EventSelectTemplate mEvent;

    @Subscribe
    public void onEvent(EventSelectTemplate event) {
        mEvent = event;
    }

    private void tap(CheckBox box) {
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CheckBox row(int position) {
        // Needs laid-out rows, so the activity is created and the looper idled before this is
        // called.
        return (CheckBox) mActivity.mRecyclerView.getChildAt(position).findViewById(R.id.cb_select);
    }

    /** The selected flags of the screen's list and its rows' boxes, as "TF.." each. */
    private String selection() {
        StringBuilder flags = new StringBuilder();
        StringBuilder boxes = new StringBuilder();
        for (int i = 0; i < mActivity.mDataList.size(); i++) {
            flags.append(mActivity.mDataList.get(i).mIsSelected ? 'T' : 'F');
            boxes.append(row(i).isChecked() ? 'T' : 'F');
        }
        // With Age alone selected this gives "FTF FTF some"; the copy-all box reads all only when
        // every control is selected.
        return flags + " " + boxes + " " + (mActivity.mCbCopyAll.isChecked() ? "all" : "some");
    }

    @Test
    public void selectionKeepsOneControlAndGoesBackByEvent() {
        ArrayList<WorksheetTemplateControl> controls = new ArrayList<>();
        for (String name : new String[]{"Name", "Age", "City"}) {
            WorksheetTemplateControl control = new WorksheetTemplateControl();
            control.mControlName = name;
            controls.add(control);
        }
        controls.get(1).mIsSelected = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyTemplateSelectActivity.class)
                .putParcelableArrayListExtra("mDataList", controls);
        mActivity = Robolectric.buildActivity(CopyTemplateSelectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("FTF FTF some", selection());

        tap(row(1));
        // Clearing Age, the only selected control, moves the selection to Name.
        assertEquals("TFF TFF some", selection());
        tap(mActivity.mCbCopyAll);
        assertEquals("TTT TTT all", selection());
        tap(mActivity.mCbCopyAll);
        assertEquals("TFF TFF some", selection());
        tap(row(1));
        tap(row(2));
        // Selecting the last unselected control checks copy-all by itself.
        assertEquals("TTT TTT all", selection());
        tap(row(0));
        assertEquals("FTT FTT some", selection());

        // Registered only around back, so no earlier event can be captured.
        MDEventBus.getBus().register(this);
        try {
            mActivity.onBackPressed();
        } finally {
            MDEventBus.getBus().unregister(this);
        }
        // The event carries the same list object, not a copy, with Name still cleared.
        assertSame(mActivity.mDataList, mEvent.mDataList);
        assertFalse(mEvent.mDataList.get(0).mIsSelected);
        assertTrue(mActivity.isFinishing());
    }
}
