/*
 * Drives three workflow row view holders inside a Robolectric activity: the app picker row, the
 * origin user row and the progress child row. The test is itself the row and annex click listener;
 * each callback appends a position or file name to mCalls, so the click order is asserted as one
 * string. Progress holders come from progress(status) and are bound to entity(nodeType) records
 * owned by "Ann". Idling the main looper runs pending layout and binding before views are read.
 */
package com.lorbedor.presentation.ui.workflow.adapter.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.apk.WorkFlowToDoFilterAppProcess;
import com.lorbedor.data.model.net.workflow.WorkFlowItemFileEntity;
import com.lorbedor.data.model.net.workflow.WorkItemEntity;
import com.lorbedor.data.model.net.workflow.WorkItemLog;
import com.lorbedor.presentation.ui.workflow.adapter.WorkflowProgressV2Adapter;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkflowRowsTest implements OnRecyclerItemClickListener, WorkflowProgressV2Adapter.OnAnnexItemClickListener {

    /**
     * JUnit makes a new test instance per test, so each test gets its own activity, parent and
     * empty mCalls.
     */
    private final AppCompatActivity mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final FrameLayout mParent = new FrameLayout(mActivity);
    private final StringBuilder mCalls = new StringBuilder();

    @Override
    public void onItemClick(View view, int position) {
        // Appending positions means two clicks on rows 1 and 2 read as "12".
        mCalls.append(position);
    }

    @Override
    public void onAnnexItemClick(ArrayList<WorkFlowItemFileEntity> annexs, int position) {
        mCalls.append(annexs.get(position).name);
    }

    @Test
    public void appRowShowsTheProcessOfTheSelectedAppOnlyAndReportsItsPosition() {
        final HomeApp[] apps = new HomeApp[3];
        for (int i = 0; i < 3; i++) {
            apps[i] = new HomeApp();
            apps[i].appId = "a" + i;
            apps[i].name = "App " + i;
            // App 0 gets an unparsable color "bad" and the others a valid red; row 0 is expected
            // to have no color filter.
            apps[i].iconColor = i == 0 ? "bad" : "#ff0000";
        }
        final HomeApp selected = new HomeApp();
        // Only apps[1] shares appId "a1" with the selection, so only row 1 shows the process name.
        selected.appId = "a1";
        selected.mSelectedProcess = new WorkFlowToDoFilterAppProcess();
        selected.mSelectedProcess.processName = "Leave";
        RecyclerView list = new RecyclerView(mActivity);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(new RecyclerView.Adapter<SelectWorkFlowToDoAppViewHolder>() {
            @Override
            public SelectWorkFlowToDoAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectWorkFlowToDoAppViewHolder(parent, WorkflowRowsTest.this);
            }

            @Override
            public void onBindViewHolder(SelectWorkFlowToDoAppViewHolder holder, int position) {
                holder.bind(apps[position], selected);
            }

            @Override
            public int getItemCount() {
                return apps.length;
            }
        });
        mActivity.setContentView(list);
        // Idling lets the RecyclerView lay out and bind its rows before holders are looked up by
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        SelectWorkFlowToDoAppViewHolder a = (SelectWorkFlowToDoAppViewHolder) list.findViewHolderForAdapterPosition(0);
        SelectWorkFlowToDoAppViewHolder b = (SelectWorkFlowToDoAppViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("App 0", a.mTvAppName.getText().toString());
        assertEquals(View.GONE, a.mTvProcessName.getVisibility());
        assertNull(a.mRlAppIcon.getBackground().getColorFilter());
        assertEquals("Leave", b.mTvProcessName.getText().toString());
        assertEquals(View.VISIBLE, b.mTvProcessName.getVisibility());
        assertNotNull(b.mRlAppIcon.getBackground().getColorFilter());
        selected.mSelectedProcess = null;
        b.bind(apps[1], selected);
        // Rebinding the selected app after its process is cleared shows "All".
        assertEquals("All", b.mTvProcessName.getText().toString());
        b.itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Clicks on rows 1 and 2 report their adapter positions through this listener.
        assertEquals("12", mCalls.toString());
    }

    @Test
    public void originUserRowShowsNameAndAvatar() {
        WorkFlowDebugOriginUserViewHolder holder = new WorkFlowDebugOriginUserViewHolder(mParent);
        holder.bind(entity(0).mWorkItemAccount);
        // Idling lets the avatar load so the image view has a drawable.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", holder.mTvName.getText().toString());
        assertNotNull(holder.mIvAvatar.getDrawable());
    }

    private WorkflowProgressChildV2ViewHolder progress(int status) {
        // The status goes to the constructor, which alone sets the initial visibilities tested
        // below, and again to bind.
        return new WorkflowProgressChildV2ViewHolder(mActivity, LayoutInflater.from(mActivity), mParent, status, this);
    }

    /**
     * Tests below use node type 4 for approval rows, 3 for the fill-in row and 0 for the start
     * row; every entity is owned by "Ann" with an empty log.
     */
    private static WorkItemEntity entity(int nodeType) {
        WorkItemEntity entity = new WorkItemEntity();
        entity.mNodeType = nodeType;
        entity.mWorkItemAccount = new Contact();
        entity.mWorkItemAccount.contactId = "u1";
        entity.mWorkItemAccount.fullName = "Ann";
        entity.mWorkItemLog = new WorkItemLog();
        return entity;
    }

    /**
     * Builds a fresh holder, binds with the same status and false, and returns the action text.
     */
    private String action(int status, WorkItemEntity entity) {
        WorkflowProgressChildV2ViewHolder holder = progress(status);
        holder.bind(entity, status, false);
        return holder.mTvAction.getText().toString();
    }

    @Test
    public void progressRowStartsWithTheViewsItsStatusShows() {
        // action, time, value, time tips
        int[] statuses = {0, 4, 6, 7, 8, 9, 10, 12, 13, 14, 16, 19, 20, 21, 22, 1002, 1};
        // For example status 9 gives "VV-V": action, time and time tips shown, value hidden;
        // status 6 hides all four.
        String[] expected = {"VV--", "-V--", "----", "----", "----", "VV-V", "-VVV", "----", "-VVV", "-V--", "VV--", "-V--",
                "VVV-", "VV--", "VV-V", "VVV-", "VVV-"};
        for (int i = 0; i < statuses.length; i++) {
            WorkflowProgressChildV2ViewHolder holder = progress(statuses[i]);
            StringBuilder shown = new StringBuilder();
            // The order matches each four-character expectation.
            for (View view : new View[]{holder.mTvAction, holder.mTvTime, holder.mTvValue, holder.mTvTimeBehindTips}) {
                shown.append(view.getVisibility() == View.VISIBLE ? 'V' : '-');
            }
            assertEquals("status " + statuses[i], expected[i], shown.toString());
        }
    }

    @Test
    public void progressRowTellsWhatEachParticipantDidUnderWhichRule() {
        WorkItemEntity entity = entity(4);
        assertEquals("Passed", action(0, entity));
        entity.mSubmitCount = 1;
        // Status 1 with one submit appends ", fields edited".
        assertEquals("Passed, fields edited", action(1, entity));
        entity.mSubmitCount = 0;
        // With status 0 and no submits, a non-empty log id list also yields the edited text and
        // shows the view-log icon.
        entity.logIds = Collections.singletonList("l1");
        WorkflowProgressChildV2ViewHolder holder = progress(0);
        holder.bind(entity, 0, false);
        assertEquals("Passed, fields edited", holder.mTvAction.getText().toString());
        assertEquals(View.VISIBLE, holder.mIvViewLog.getVisibility());
        // Cleared so the statuses checked next start without log ids.
        entity.logIds = null;

        assertEquals("Refused", action(2, entity));
        entity.mWorkItemLog.mActionTargetName = "Bob";
        // The action target name fills the sent-back and added-approver texts.
        assertEquals("Sent back to Bob", action(3, entity));
        assertEquals("Added approver: Bob", action(1001, entity));
        assertEquals("Approver removed", action(1002, entity));

        entity.mAppName = "Leave";
        StringBuilder texts = new StringBuilder();
        // Status 7 text follows the trigger type: 1 new record and 2 edited record, both with the
        // app name in parentheses, -1 a plain start, 0 nothing.
        for (int type : new int[]{1, 2, -1, 0}) {
            entity.mTriggerType = type;
            texts.append(action(7, entity)).append(';');
        }
        assertEquals("Started by a new record(Leave);Started by an edited record(Leave);Started the flow;;", texts.toString());

        texts.setLength(0);
        // Statuses 10 and 13 put their text in the time tips and leave time empty; 5, 4 and 19 use
        // the time field instead.
        for (int status : new int[]{10, 13, 5, 4, 19}) {
            holder = progress(status);
            holder.bind(entity, status, false);
            texts.append(holder.mTvTimeBehindTips.getText()).append('|').append(holder.mTvTime.getText()).append(';');
        }
        assertEquals("Viewed|;View|;|Viewed;|Not viewed;|No approval needed;", texts.toString());

        texts.setLength(0);
        for (int type : new int[]{1, 3, 4, 2, 0}) {
            // Countersign type 1 needs all members, 3 is single approval, 4 takes its percent from
            // the condition "60", 2 needs one member; node type 3 with type 0 reads as fill-in.
            WorkItemEntity node = entity(type == 0 ? 3 : 4);
            node.mCountersignType = type;
            node.condition = "60";
            holder = progress(9);
            holder.bind(node, 9, false);
            texts.append(holder.mTvSingTitle.getText()).append(' ').append(holder.mTvSingType.getText()).append(';');
        }
        assertEquals("Countersign: All members must pass;Single approval: The first member to act decides;"
                + "Countersign: Passes when 60% of members approve;Countersign: One member must pass;"
                + "Fill in: One member fills in;", texts.toString());

        WorkItemEntity start = entity(0);
        // The contact id "user-undefined" replaces the name with "Creator unknown".
        start.mWorkItemAccount.contactId = "user-undefined";
        // The time is shown to the minute, so "04:05:06" shows as "04:05".
        start.mOperationTime = "2001-02-03 04:05:06";
        holder = progress(0);
        holder.bind(start, 0, false);
        assertEquals("Creator unknown", holder.mTvName.getText().toString());
        assertEquals("2001-02-03 04:05", holder.mTvTime.getText().toString());
    }

    @Test
    public void progressRowListsImagesInAGridAndFilesByName() {
        WorkItemEntity entity = entity(4);
        entity.mImageAnnexs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            entity.mImageAnnexs.add(new WorkFlowItemFileEntity());
        }
        WorkFlowItemFileEntity file = new WorkFlowItemFileEntity();
        file.name = "plan.pdf";
        entity.mFileAnnexs = new ArrayList<>(Collections.singletonList(file));
        WorkflowProgressChildV2ViewHolder holder = progress(0);
        holder.bind(entity, 0, false);
        // Putting the item view in the activity and idling runs a real layout, so child edges can
        // be measured.
        mActivity.setContentView(holder.itemView);
        shadowOf(Looper.getMainLooper()).idle();

        // three columns of equal cells (to the pixel the gaps' shares round to) with equal gaps
        RecyclerView images = holder.mRvImageView;
        // Four images in three columns put the fourth on a second row, which gives the vertical
        // gap checked below.
        assertEquals(4, images.getChildCount());
        View first = images.getChildAt(0);
        View second = images.getChildAt(1);
        View third = images.getChildAt(2);
        // Widths may differ by a pixel because each cell's share of the gaps is rounded.
        assertEquals(first.getWidth(), third.getWidth(), 1);
        assertEquals(8, second.getLeft() - first.getRight());
        assertEquals(8, third.getLeft() - second.getRight());
        assertEquals(8, images.getChildAt(3).getTop() - first.getBottom());
        TextView line = (TextView) holder.mRvFileView.getChildAt(0);
        assertEquals("plan.pdf", line.getText().toString());
        // Clicking a file line calls onAnnexItemClick with the list and its position, which
        // appends the file name.
        line.performClick();
        assertEquals("plan.pdf", mCalls.toString());
    }
}
