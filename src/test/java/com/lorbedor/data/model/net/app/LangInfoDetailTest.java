/*
 * Tests how LangInfoDetail is stored with DBFlow and parcelled. detail builds an entity with every
 * field set and, when a name is given, a LangInfoData. load queries one row by user and id. The
 * tests check that a saved row exists and reads back with its nested data, that the key is user
 * plus id, that saving again replaces the whole row, and that the parcel keeps every field.
 */
package com.lorbedor.data.model.net.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorbedor.Parcels;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LangInfoDetailTest {

    /**
     * Package-private, so other tests in this package can build details too.
     */
    static LangInfoDetail detail(String curUserId, String id, String name) {
        LangInfoDetail detail = new LangInfoDetail();
        detail.curUserId = curUserId;
        detail.setId(id);
        // The correlation id comes from the id, e.g. "d1" gives "ws-d1".
        detail.setCorrelationId("ws-" + id);
        detail.setType(2);
        detail.setParentId("p");
        detail.setAppId("app");
        detail.setLang(1);
        // With a null name no LangInfoData is set, which is how a row without data is made.
        if (name != null) {
            LangInfoData data = new LangInfoData();
            data.id = "data-" + id;
            data.name = name;
            data.hintText = "hint";
            detail.setLangInfoData(data);
        }
        return detail;
    }

    private static LangInfoDetail load(String curUserId, String id) {
        // querySingle returns null when nothing matches, as the u2 lookup below expects.
        return SQLite.select().from(LangInfoDetail.class)
                .where(LangInfoDetail_Table.curUserId.eq(curUserId), LangInfoDetail_Table.id.eq(id)).querySingle();
    }

    @Test
    public void savesWithItsDataAndLoadsItBackByKey() {
        DatabaseWrapper db = FlowManager.getWritableDatabase();
        ModelAdapter<LangInfoDetail> adapter = FlowManager.getModelAdapter(LangInfoDetail.class);
        // The apostrophe checks that the name reaches the database and comes back intact.
        LangInfoDetail detail = detail("u1", "d1", "O'Name");
        // exists is false before the save and true after it.
        assertFalse(adapter.exists(detail, db));
        assertTrue(detail.save(db));
        assertTrue(adapter.exists(detail, db));

        LangInfoDetail back = load("u1", "d1");
        assertEquals("ws-d1", back.getCorrelationId());
        assertEquals(Integer.valueOf(2), back.getType());
        assertEquals("p", back.getParentId());
        assertEquals("app", back.getAppId());
        assertEquals(1, back.getLang());
        assertEquals("O'Name", back.getLangInfoData().getName());
        assertEquals("hint", back.getLangInfoData().getHintText());
        // The same id under another user is not found, so the user is part of the key.
        assertNull(load("u2", "d1"));
    }

    @Test
    public void keyIsUserAndIdAndSavingAgainReplacesTheRow() {
        DatabaseWrapper db = FlowManager.getWritableDatabase();
        detail("u1", "d1", "A").save(db);
        // The same id under u2 adds a second row instead of replacing u1's.
        detail("u2", "d1", "B").save(db);
        // u1/d1 is saved again with no data and a null type.
        LangInfoDetail again = detail("u1", "d1", null);
        again.setType(null);
        again.save(db);

        // Still two rows with id d1, one for each user, so the resave replaced rather than added.
        assertEquals(2, SQLite.select().from(LangInfoDetail.class).where(LangInfoDetail_Table.id.eq("d1"))
                .queryList(db).size());
        LangInfoDetail back = load("u1", "d1");
        // The type is an Integer, so null is stored and read back as null, not 0.
        assertNull(back.getType());
        // The old data is gone, so the save replaced the whole row instead of merging it.
        assertNull(back.getLangInfoData());
        // With no data, getTransNameNoNull gives false.
        assertFalse(back.getTransNameNoNull());
        // u2's row is untouched by u1's resave.
        assertEquals("B", load("u2", "d1").getLangInfoData().getName());
    }

    @Test
    public void parcelKeepsEveryField() {
        LangInfoDetail detail = detail("u1", "d1", "A");
        // A null type checks that the parcel carries a null Integer.
        detail.setType(null);
        detail.setAppLangId("al");
        LangInfoDetail back = Parcels.roundTrip(detail, LangInfoDetail.CREATOR);
        assertEquals("d1", back.getId());
        assertEquals("ws-d1", back.getCorrelationId());
        assertNull(back.getType());
        assertEquals("p", back.getParentId());
        assertEquals("A", back.getLangInfoData().getName());
        assertEquals("hint", back.getLangInfoData().getHintText());
        assertEquals("app", back.getAppId());
        assertEquals("al", back.getAppLangId());
        assertEquals(1, back.getLang());
        // curUserId is written to the parcel too.
        assertEquals("u1", back.curUserId);
    }
}
