/*
 * Checks the first page of the completed-workflow filter. The fragment takes its filter type and a
 * WorkFlowFilter from its arguments, and the test reads the choices the fragment stores from its
 * own mFilter. The test also acts as the container view, recording app and duration row clicks,
 * and subscribes on the event bus for confirm events; all of these go into mCalls. Registration
 * happens before each test; unregistering and destroying the activity happen after.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.workflow.WorkFlowFilter;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivity;
import com.lorbedor.presentation.ui.addressbook.event.ContactSelectResultEvent;
import com.lorbedor.presentation.ui.workflow.event.EventConfirmWorkFlowFilter;
import com.lorbedor.presentation.ui.workflow.view.IWorkFlowCompleteFilterContainerView;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WorkFlowCompleteFilterFirstFragmentTest implements IWorkFlowCompleteFilterContainerView {

    private final ActivityController<AppCompatActivity> mController = Robolectric.buildActivity(AppCompatActivity.class).setup();
    private final StringBuilder mCalls = new StringBuilder();
    /**
     * Passed in the arguments; the assertions read the choices the fragment stores from this
     * object.
     */
    private final WorkFlowFilter mFilter = new WorkFlowFilter();
    private WorkFlowCompleteFilterFirstFragment mFragment;

    @Override
    public void goToSelectAppFragment(HomeApp selectedApp) {
        mCalls.append("app ").append(selectedApp == null ? null : selectedApp.name).append(';');
    }

    @Override
    public void onDurationClick() {
        mCalls.append("duration;");
    }

    @Subscribe
    public void onConfirm(EventConfirmWorkFlowFilter event) {
        mCalls.append("confirm;");
    }

    @Before
    public void register() {
        // Must be registered before any confirm is posted, or onConfirm would miss it.
        MDEventBus.getBus().register(this);
    }

    @After
    public void unregister() {
        // Unregistering keeps this instance from receiving events posted by later tests.
        MDEventBus.getBus().unregister(this);
        mController.destroy();
    }

    private void show(int type) {
        mFragment = new WorkFlowCompleteFilterFirstFragment();
        Bundle args = new Bundle();
        // The fragment reads these two keys for its type and filter.
        args.putInt("mFilterType", type);
        args.putParcelable("mWorkFlowFilter", mFilter);
        mFragment.setArguments(args);
        // Set before commit so the row clicks reach this test.
        mFragment.setProjectFilterContainerView(this);
        // commitNow attaches the fragment at once, so its views exist when show returns.
        mController.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitNow();
    }

    // clicks each button in turn: it stores its code and is the only one checked
    private void clickEach(RadioButton[] buttons, int[] codes, boolean status) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Idling runs any work the click posted before the stored code is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(codes[i], status ? mFilter.statusResult : mFilter.handleResult);
            for (RadioButton button : buttons) {
                assertEquals(button == buttons[i], button.isChecked());
            }
            // Reset is enabled only while a non-zero code is chosen; 0 stands for "all".
            assertEquals(codes[i] != 0, mFragment.mTvReset.isEnabled());
        }
    }

    @Test
    public void eachTypeShowsItsSectionsAndTitle() {
        String[] titles = {"Filter handled items", "Filter viewed items", "Filter items I started"};
        for (int type = 0; type < 3; type++) {
            show(type);
            assertEquals(titles[type], mFragment.mTvTitle.getText().toString());
            // The handle result section shows only for type 0, status only for 2, and the creator
            // row for every type but 2.
            assertEquals(type == 0, mFragment.mLlHandleResult.getVisibility() == View.VISIBLE);
            assertEquals(type == 2, mFragment.mLlStatus.getVisibility() == View.VISIBLE);
            assertEquals(type != 2, mFragment.mLlSelectCreateAccount.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void buttonsStoreTheirCodesAndResetAndConfirmPostTheEvent() {
        show(0);
        WorkFlowCompleteFilterFirstFragment f = mFragment;
        assertFalse(f.mTvReset.isEnabled());
        clickEach(new RadioButton[]{f.mRbHandleResultInput, f.mRbHandleResultApproval, f.mRbHandleResultRefuse, f.mRbHandleResultOtherInput,
                f.mRbHandleResultOtherApproval, f.mRbHandleResultOtherAdSign, f.mRbHandleResultAll}, new int[]{1, 2, 3, 4, 5, 6, 0}, false);
        show(2);
        f = mFragment;
        // Status buttons store passed 2, refused 3, stopped 4, all 0.
        clickEach(new RadioButton[]{f.mRbStatusPassed, f.mRbStatusRefused, f.mRbStatusStoped, f.mRbStatusAll}, new int[]{2, 3, 4, 0}, true);

        // Confirm posts EventConfirmWorkFlowFilter, which onConfirm records.
        f.mTvConfirm.performClick();
        assertEquals("confirm;", mCalls.toString());
        f.mRbStatusRefused.performClick();
        // Duration index 2 reads "Last 30 days"; index 1 reads "Last 7 days".
        f.selectTime(2);
        assertEquals("Last 30 days", f.mTvTimeDuration.getText().toString());
        // Reset clears the status and duration, checks "all", shows "All", disables itself and
        // posts a second confirm.
        f.mTvReset.performClick();
        assertEquals("confirm;confirm;", mCalls.toString());
        assertEquals(0, mFilter.statusResult);
        assertNull(mFilter.mDurationType);
        assertTrue(f.mRbStatusAll.isChecked());
        assertEquals("All", f.mTvTimeDuration.getText().toString());
        assertFalse(f.mTvReset.isEnabled());
    }

    @Test
    public void rowsAskTheContainerOrStartThePickerAndShowWhatIsChosen() {
        Contact ann = new Contact();
        ann.fullName = "Ann";
        mFilter.createAccount = ann;
        show(1);
        // A creator already in the filter is shown when the page opens.
        assertEquals("Ann", mFragment.mTvAccountName.getText().toString());
        mFragment.mRlSelectApk.performClick();
        mFragment.mRlSelectTimeDuration.performClick();
        HomeApp app = new HomeApp();
        app.name = "Leave";
        mFragment.setSelectApp(app);
        assertEquals("Leave", mFragment.mTvApkName.getText().toString());
        mFragment.mRlSelectApk.performClick();
        // The app row hands over the current app, null before setSelectApp and "Leave" after.
        assertEquals("app null;duration;app Leave;", mCalls.toString());
        mFragment.selectTime(1);
        assertEquals("Last 7 days", mFragment.mTvTimeDuration.getText().toString());

        mFragment.mRlSelectCreateAccount.performClick();
        Intent intent = shadowOf(mController.get()).getNextStartedActivity();
        assertEquals(AddressBookSelectActivity.class.getName(), intent.getComponent().getClassName());
        // The picker is started for one contact with the current creator preselected.
        assertEquals(1, intent.getIntExtra("mMaxSelectableCount", 0));
        assertEquals(Collections.singletonList(ann), intent.getParcelableArrayListExtra("mSelectedContactList"));
        Contact bob = new Contact();
        bob.fullName = "Bob";
        ArrayList<Contact> picked = new ArrayList<>(Collections.singletonList(bob));
        // A result carrying a different event id leaves the creator unchanged.
        MDEventBus.getBus().post(new ContactSelectResultEvent(picked, WorkFlowCompleteFilterFirstFragment.class, "another"));
        assertSame(ann, mFilter.createAccount);
        // Only a result carrying the class and event id from the started intent replaces the
        // creator and updates the row.
        MDEventBus.getBus().post(new ContactSelectResultEvent(picked, (Class<?>) intent.getSerializableExtra("mFromClass"),
                intent.getStringExtra("mEventBusId")));
        assertSame(bob, mFilter.createAccount);
        assertEquals("Bob", mFragment.mTvAccountName.getText().toString());
    }

    @Test
    public void filterJudgesOnlyWhatItsTypeShows() {
        StringBuilder defaults = new StringBuilder();
        // Each pass sets one field and records, for types 0, 1 and 2, whether the filter still
        // counts as default.
        for (int field = 0; field < 5; field++) {
            WorkFlowFilter filter = new WorkFlowFilter();
            filter.handleResult = field == 0 ? 3 : 0;
            filter.statusResult = field == 1 ? 4 : 0;
            filter.createAccount = field == 2 ? new Contact() : null;
            filter.mDurationType = field == 3 ? 1 : null;
            filter.selectApp = field == 4 ? new HomeApp() : null;
            for (int type = 0; type < 3; type++) {
                defaults.append(filter.isDefault(type) ? 'D' : '-');
            }
            defaults.append(' ');
        }
        // Handle result 3 matters only for type 0, status 4 only for type 2, a creator for types 0
        // and 1, and duration and app for every type.
        assertEquals("-DD DD- --D --- --- ", defaults.toString());
    }
}
