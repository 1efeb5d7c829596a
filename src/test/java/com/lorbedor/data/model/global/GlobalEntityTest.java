/*
 * Tests GlobalEntity, the session built from the stored AuthEntity and CurUser rows. Its values
 * are read once and kept until reset. An empty database gives fixed defaults. Once an AuthEntity
 * has been set, setAuthEntity copies later ones into it and takes the user id from the user given
 * to setUser.
 */
package com.lorbedor.data.model.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.net.login.AuthEntity;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalEntityTest {

    private static AuthEntity auth(String token, String curUserId) {
        AuthEntity auth = new AuthEntity();
        auth.access_token = token;
        auth.curUserId = curUserId;
        return auth;
    }

    @Test
    public void readsTheSignedInSessionOnceUntilReset() {
        DatabaseWrapper db = FlowManager.getWritableDatabase();
        auth("t1", "u1").save(db);
        new CurUser("u1", "Ann").save(db);

        GlobalEntity session = new GlobalEntity();
        // The first getter call reads the saved rows.
        assertEquals("t1", session.getToken());
        assertEquals("u1", session.getAuthEntity().curUserId);
        assertEquals("Ann", session.getCurUser().fullName);
        assertEquals("u1", session.getCurUserId());

        // another sign-in replaces row 1; the session sees it only after reset
        auth("t2", "u2").save(db);
        new CurUser("u2", "Bob").save(db);
        // Still t1 after the rows change, because the session keeps what it read first.
        assertEquals("t1", session.getToken());
        // reset drops the kept values, so the next getters read the database again.
        session.reset();
        assertEquals("u2", session.getCurUserId());
        assertEquals("t2", session.getToken());
        assertEquals("Bob", session.getCurUser().fullName);
    }

    @Test
    public void emptyDatabaseAndSetAuthEntity() {
        GlobalEntity session = new GlobalEntity();
        // An empty database gives the shared CurUser.NULL, null token and entity, and an empty
        // user id rather than null.
        assertSame(CurUser.NULL, session.getCurUser());
        assertNull(session.getToken());
        assertNull(session.getAuthEntity());
        assertEquals("", session.getCurUserId());

        session.setUser(new CurUser("u1", "Ann"));
        AuthEntity first = auth("t1", null);
        session.setAuthEntity(first);
        // The entity had no user id, so setAuthEntity filled it in from the user given to setUser.
        assertEquals("u1", first.curUserId);
        assertSame(first, session.getAuthEntity());

        AuthEntity second = auth("t2", "u9");
        second.expires_in = 60;
        session.setAuthEntity(second);
        // The second entity is not kept; its token, user id and expires_in are copied into the
        // first, which stays the session's entity.
        assertSame(first, session.getAuthEntity());
        assertEquals("t2", session.getToken());
        assertEquals("u9", first.curUserId);
        assertEquals(60, first.expires_in);
    }
}
