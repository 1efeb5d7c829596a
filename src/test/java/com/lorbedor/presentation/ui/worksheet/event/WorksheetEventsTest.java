/*
 * Passes worksheet events through Parcels.roundTrip with each type's CREATOR and checks that the
 * copy keeps every field the test set, including Class objects compared by identity. Several
 * events also have check(Class, id), which must match only when both the class and the id equal
 * the ones given, and where tested a null id matches a null id. For types with readFromParcel, the
 * test writes one Parcel, rewinds it and fills an instance built with nulls, expecting the same
 * fields as the CREATOR copy.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.lorbedor.Parcels;
import com.lorbedor.data.model.local.ProjectRole;
import com.lorbedor.data.model.net.worksheet.WorkSheetControlUploadBean;
import com.lorbedor.data.model.net.worksheet.WorkSheetRecordHistoryEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterList;
import com.lorbedor.presentation.ui.reactnative.model.AttachmentUploadInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorksheetEventsTest {

    private static WorkSheetFilterItem item(String controlId) {
        WorkSheetFilterItem item = new WorkSheetFilterItem();
        item.controlId = controlId;
        // Two values, so a list that loses or reorders entries fails the asserts.
        item.values = Arrays.asList("k1", "k2");
        return item;
    }

    private static WorksheetRecordListEntity row(String rowId) {
        WorksheetRecordListEntity row = new WorksheetRecordListEntity();
        row.mRowId = rowId;
        return row;
    }

    private static WorkSheetRecordHistoryEntity history(int count) {
        WorkSheetRecordHistoryEntity history = new WorkSheetRecordHistoryEntity();
        history.mCount = count;
        // One record, r1, so the nested list's content can be checked after parceling.
        history.mRecordListEntities = new ArrayList<>(Arrays.asList(row("r1")));
        return history;
    }

    @Test
    public void confirmFilterCarriesItemsOrFlags() {
        EventConfirmWorkSheetFilter back = Parcels.roundTrip(new EventConfirmWorkSheetFilter(
                new ArrayList<>(Arrays.asList(item("c1"))), "f1", String.class), EventConfirmWorkSheetFilter.CREATOR);
        assertEquals("f1", back.mFilterId);
        assertSame(String.class, back.mClass);
        assertEquals("c1", back.mCustomFilterItems.get(0).controlId);
        assertEquals(Arrays.asList("k1", "k2"), back.mCustomFilterItems.get(0).values);

        // The flags form carries no filter items, so the list comes back null and the filter id
        // comes back empty.
        EventConfirmWorkSheetFilter flags = Parcels.roundTrip(new EventConfirmWorkSheetFilter(true, true, Integer.class), EventConfirmWorkSheetFilter.CREATOR);
        assertTrue(flags.isUnread);
        assertTrue(flags.isMy);
        assertNull(flags.mCustomFilterItems);
        assertEquals("", flags.mFilterId);
    }

    @Test
    public void newRelevanceRowCarriesEveryField() {
        WorksheetTemplateControl control = new WorksheetTemplateControl(29);
        control.mControlId = "rel";
        // Both booleans are true and each list has one entry, so a field dropped while parceling
        // fails its assert.
        EventNewAddRelevanceRow back = Parcels.roundTrip(new EventNewAddRelevanceRow(control, new ArrayList<>(Arrays.asList(row("r9"))),
                "row1", new ArrayList<>(Arrays.asList("v1")), true, true), EventNewAddRelevanceRow.CREATOR);
        assertEquals(Arrays.asList("v1"), back.mSourceValues);
        assertEquals("row1", back.mRowId);
        assertEquals("rel", back.mControl.mControlId);
        assertTrue(back.needUpdateOriValue);
        assertEquals("r9", back.mAddList.get(0).mRowId);
        assertTrue(back.needUploadData);
    }

    @Test
    public void normalFiltersLoadedRoundTrip() {
        WorkSheetFilterList list = new WorkSheetFilterList();
        list.name = "Open orders";
        EventNormalFiltersLoaded back = Parcels.roundTrip(new EventNormalFiltersLoaded(new ArrayList<>(Arrays.asList(list)), "sheet"), EventNormalFiltersLoaded.CREATOR);
        assertEquals("Open orders", back.mNormalFilters.get(0).name);
        assertEquals("sheet", back.sheetId);
    }

    @Test
    public void relevanceDeleteRoundTripAndCheck() {
        EventSearchRlevanceDelete back = Parcels.roundTrip(new EventSearchRlevanceDelete(
                new ArrayList<>(Arrays.asList(row("r1"), row("r2"))), String.class, "a"), EventSearchRlevanceDelete.CREATOR);
        assertEquals("r2", back.selectedList.get(1).mRowId);
        // check needs both the class and the id to match; if either is wrong, as the next two
        // lines show, it gives false.
        assertTrue(back.check(String.class, "a"));
        assertFalse(back.check(String.class, "b"));
        assertFalse(back.check(Integer.class, "a"));
        // A null id matches a null id, and this instance shows that constructing with a null list
        // works.
        assertTrue(new EventSearchRlevanceDelete(null, String.class, null).check(String.class, null));
    }

    @Test
    public void projectRolesRoundTripRefillAndCheck() {
        EventSelectProjectRoles event = new EventSelectProjectRoles(new ArrayList<>(Arrays.asList(new ProjectRole(), new ProjectRole())), String.class, "id");
        EventSelectProjectRoles back = Parcels.roundTrip(event, EventSelectProjectRoles.CREATOR);
        assertEquals(2, back.mDataList.size());
        assertTrue(back.check(String.class, "id"));
        // A null class never matches.
        assertFalse(back.check(null, "id"));

        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before reading; readFromParcel then fills an
        // instance built with nulls.
        parcel.setDataPosition(0);
        EventSelectProjectRoles refilled = new EventSelectProjectRoles(null, null, null);
        refilled.readFromParcel(parcel);
        parcel.recycle();
        assertEquals(2, refilled.mDataList.size());
        assertTrue(refilled.check(String.class, "id"));
    }

    @Test
    public void fileChangeNameRoundTrip() {
        EventUpdateWorkSheetFileChangeName back = Parcels.roundTrip(new EventUpdateWorkSheetFileChangeName("bus", new AttachmentUploadInfo("/files/plan.pdf", 1)), EventUpdateWorkSheetFileChangeName.CREATOR);
        assertEquals("bus", back.eventBusId);
        assertEquals("/files/plan.pdf", back.mDeleteInfo.filePath);
    }

    @Test
    public void dataSetKeepsSortAndFilterApart() {
        // Filter and sort items carry different control ids, so a swap between the two lists fails
        // the first two asserts.
        EventWorkSheetDataSet back = Parcels.roundTrip(new EventWorkSheetDataSet(new ArrayList<>(Arrays.asList(item("filter"))),
                new ArrayList<>(Arrays.asList(item("sort"))), new ArrayList<>(Arrays.asList("hidden")), "utime", 2, String.class, "id"), EventWorkSheetDataSet.CREATOR);
        assertEquals("filter", back.mNewFilterItems.get(0).controlId);
        assertEquals("sort", back.mNewSortItems.get(0).controlId);
        assertEquals("utime", back.mNewSelectSortId);
        assertEquals(2, back.mNewSelectSortType);
        assertTrue(back.check(String.class, "id"));
        assertFalse(back.check(String.class, "other"));
        assertFalse(back.check(Integer.class, "id"));
    }

    @Test
    public void recordCreatedConstructorsParcelAndCheck() {
        ArrayList<WorkSheetControlUploadBean> beans = new ArrayList<>(Arrays.asList(new WorkSheetControlUploadBean()));
        // Each shorter constructor is checked for one field: the seven-argument form for
        // mCreateNext, the nine-argument form for keeping the beans list as the same object, and
        // the eleven-argument form for mUpdateSunPosition.
        assertEquals(3, new EventWorkSheetRecordCreated(history(3)).mWorkSheetRecordHistoryEntity.mCount);
        assertTrue(new EventWorkSheetRecordCreated(null, String.class, "id", "btn", true, 2, true).mCreateNext);
        assertSame(beans, new EventWorkSheetRecordCreated(null, String.class, "id", "btn", true, 2, true, beans, false).mUploadControlBeans);
        assertEquals(4, new EventWorkSheetRecordCreated(null, String.class, "id", "btn", true, 2, true, beans, false, true, 4).mUpdateSunPosition);

        EventWorkSheetRecordCreated full = new EventWorkSheetRecordCreated(history(5), String.class, "id", "btn", true, 2, true, beans, true, true, 4, "c1,c2");
        // mIsFromDraft has no constructor argument here, so it is set directly before parceling.
        full.mIsFromDraft = true;
        Parcel parcel = Parcel.obtain();
        full.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EventWorkSheetRecordCreated back = EventWorkSheetRecordCreated.CREATOR.createFromParcel(parcel);
        // Rewinding lets readFromParcel consume the same bytes the CREATOR just read, so both
        // copies must match.
        parcel.setDataPosition(0);
        EventWorkSheetRecordCreated refilled = new EventWorkSheetRecordCreated((WorkSheetRecordHistoryEntity) null);
        refilled.readFromParcel(parcel);
        parcel.recycle();
        // The distinct numbers 5, 2 and 4 make a misplaced int field fail.
        for (EventWorkSheetRecordCreated e : Arrays.asList(back, refilled)) {
            assertEquals(5, e.mWorkSheetRecordHistoryEntity.mCount);
            assertEquals("r1", e.mWorkSheetRecordHistoryEntity.mRecordListEntities.get(0).mRowId);
            assertSame(String.class, e.mClass);
            assertEquals("id", e.mId);
            assertEquals("btn", e.mBtnId);
            assertTrue(e.mIsAutoSubmit);
            assertEquals(2, e.mAutoCount);
            assertTrue(e.mIsAddSun);
            assertEquals(1, e.mUploadControlBeans.size());
            assertTrue(e.mCreateNext);
            assertTrue(e.mIsCreateOrUpdateSunRow);
            assertEquals(4, e.mUpdateSunPosition);
            assertEquals("c1,c2", e.mUpdateSunRowCrlIds);
            assertTrue(e.mIsFromDraft);
            assertTrue(e.check(String.class, "id"));
            assertFalse(e.check(String.class, "x"));
        }
        // A null id matches a null id here too, as in the deletion event.
        assertTrue(new EventWorkSheetRecordCreated(null, String.class, null, null, false, 0, false).check(String.class, null));
    }
}
