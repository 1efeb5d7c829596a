/*
 * Checks, under Robolectric, that one row of the worksheet views list shows an icon for each view
 * type and the view's name, shows or hides the share icon from the sheet's switches, and passes
 * five gestures to its action listener. The anonymous listener writes one line per callback to
 * mLog, and the single test compares that log, in call order, with the expected gestures.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetViewsListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetViewsListViewHolderTest {

    /**
     * Callbacks append here in the order they fire, and the final assertion depends on that order.
     */
    private final List<String> mLog = new ArrayList<>();
    /**
     * Assigned only after the holder is built, because the listener goes into the constructor
     * first; onItemLongClick reads it to compare the long-clicked view with itemView.
     */
    private WorkSheetViewsListViewHolder mHolder;

    /**
     * Puts a default switch ahead of the share switch, so the share switch is never the first
     * entry of switches.
     */
    private static WorkSheetDetail detail(boolean shareOn, String... viewIds) {
        WorkSheetDetail.WorkSheetSwitch share = new WorkSheetDetail.WorkSheetSwitch();
        share.type = WorkSheetDetail.WorkSheetSwitch.TYPE_VIEW_SHARE;
        share.state = shareOn;
        share.viewIds = new ArrayList<>(Arrays.asList(viewIds));
        WorkSheetDetail detail = new WorkSheetDetail();
        detail.switches = new ArrayList<>(Arrays.asList(new WorkSheetDetail.WorkSheetSwitch(), share));
        return detail;
    }

    @Test
    public void rowShowsTypeIconAndShareAndReportsActions() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final WorkSheetViewsListViewHolder holder = new WorkSheetViewsListViewHolder(new FrameLayout(activity), new WorkSheetViewsListAdapter.OnViewActionListener() {
            public void onSortLongClick(WorkSheetViewsListViewHolder viewHolder) {
                mLog.add("sort " + viewHolder.mTvName.getText());
            }

            public void onItemLongClick(int position, View view) {
                mLog.add("long " + (view == mHolder.itemView));
            }

            public void onWorkSheetTabChange(int position, WorkSheetView workSheetView) {
                mLog.add("tab " + workSheetView.viewId);
            }

            public void onWorkSheetViewClick(int position, WorkSheetView workSheetView) {
                mLog.add("setting " + workSheetView.viewId);
            }

            public void onWorkSheetViewShare(int position, WorkSheetView workSheetView) {
                mLog.add("share " + workSheetView.viewId);
            }
        }, true);
        mHolder = holder;
        // One drawable per viewType from 0 to 9; types 8 and 9 both expect the earth icon.
        int[] icons = {R.drawable.ic_table_view, R.drawable.ic_kanban_view, R.drawable.ic_structural_view,
                R.drawable.ic_gallery_view, R.drawable.ic_calendar_view, R.drawable.ic_gantt_view,
                R.drawable.ic_row_detail_view, R.drawable.ic_resource_view, R.drawable.ic_earth_view, R.drawable.ic_earth_view};
        WorkSheetView view = new WorkSheetView("v1");
        view.name = "All";
        // Rebinds the same view object with each type; getCreatedFromResId tells which resource
        // the shown drawable came from.
        for (int type = 0; type < icons.length; type++) {
            view.viewType = type;
            holder.bind(view, null);
            assertEquals("type " + type, icons[type], shadowOf(holder.mIvViewType.getDrawable()).getCreatedFromResId());
        }
        assertEquals("All", holder.mTvName.getText().toString());
        // With a null detail the share icon is hidden.
        assertEquals(View.GONE, holder.mIvShareView.getVisibility());
        // A detail with no switches set shows the icon, unlike the null detail above.
        holder.bind(view, new WorkSheetDetail());
        assertEquals(View.VISIBLE, holder.mIvShareView.getVisibility());
        // With the share switch on, the icon shows only when the bound id "v1" is among its
        // viewIds: "v2" hides it, "v1" shows it.
        holder.bind(view, detail(true, "v2"));
        assertEquals(View.GONE, holder.mIvShareView.getVisibility());
        holder.bind(view, detail(true, "v1"));
        assertEquals(View.VISIBLE, holder.mIvShareView.getVisibility());

        // Each gesture reaches a different callback: the sort entry carries the name bound last,
        // "All", and "long true" means the long-clicked view is itemView itself.
        holder.mIvSort.performLongClick();
        holder.itemView.performLongClick();
        holder.mLlLeftContent.performClick();
        holder.mIvSetting.performClick();
        holder.mIvShareView.performClick();
        assertEquals(Arrays.asList("sort All", "long true", "tab v1", "setting v1", "share v1"), mLog);
    }
}
