/*
 * Checks that the refresh event comes back from a Parcel with the same path list and id.
 */
package com.lorbedor.presentation.ui.camera2.event;

import static org.junit.Assert.assertEquals;

import com.lorbedor.Parcels;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventRefreshRecordCamerListTest {

    @Test
    public void parcelKeepsListAndId() {
        EventRefreshRecordCamerList event = new EventRefreshRecordCamerList(new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg")), "id-1");
        // Reading back goes through the event's CREATOR, so both fields must be read in the order
        // they were written.
        EventRefreshRecordCamerList back = Parcels.roundTrip(event, EventRefreshRecordCamerList.CREATOR);
        assertEquals(Arrays.asList("/a.jpg", "/b.jpg"), back.mNewList);
        assertEquals("id-1", back.mId);
    }
}
