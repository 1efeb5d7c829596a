/*
 * Caches the signed-in user and the auth token for the process, loading them lazily from the
 * DBFlow SQLite tables the first time a getter needs them. Setters replace or update these values
 * in memory only, and reset clears them so the next getter queries the database again.
 */
package com.lorbedor.data.model.global;

import android.text.TextUtils;

import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.local.CurUser_Table;
import com.lorbedor.data.model.net.login.AuthEntity;
import com.lorbedor.data.model.net.login.AuthEntity_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import javax.inject.Inject;
import javax.inject.Singleton;

//全局变量单例

@Singleton
public class GlobalEntity {
    private CurUser mCurUser; //当前用户的全局信息
    private AuthEntity mAuthEntity; //token信息
    private boolean mIsReadDataFromDB = false; //是否已经从数据库读取过用户的token信息和userId

    @Inject
    public GlobalEntity() {
    }

    /**
     * Never returns null: CurUser.NULL stands in when no user row was found or loading failed.
     */
    public CurUser getCurUser() {
        readDataFromDB();
        return mCurUser != null ? mCurUser : CurUser.NULL;
    }

    public String getCurUserId() {
        // After this call mCurUser is CurUser.NULL when no user was loaded, and that object's
        // contactId is returned. CurUser.NULL, as reset() leaves it, asks the database again.
        if (mCurUser == null || mCurUser == CurUser.NULL) {
            mCurUser = getCurUser();
        }
        return mCurUser != null ? mCurUser.contactId : "";
    }

    /**
     * Queries only while a cached value is missing and no earlier attempt was made. It reads the
     * AuthEntity row with id 1, then the CurUser whose contactId matches its curUserId; an
     * exception is printed and leaves that field unchanged.
     */
    private synchronized void readDataFromDB() {
        if (mCurUser == null || mAuthEntity == null) {
            if (!mIsReadDataFromDB) {
                AuthEntity authEntity = null;
                try {
                    authEntity = SQLite.select()
                            .from(AuthEntity.class)
                            .where(AuthEntity_Table.id.eq(1))
                            .querySingle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (authEntity != null) {
                    mAuthEntity = authEntity;
                    try {
                        mCurUser = SQLite.select()
                                .from(CurUser.class)
                                .where(CurUser_Table.contactId.eq(authEntity.curUserId))
                                .querySingle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Set even when no row was found, so a missing token is not queried again on every
                // getter call until reset.
                mIsReadDataFromDB = true;
            }
        }
    }

    /**
     * Yields null, not an empty string, when there is no AuthEntity or its token is empty.
     */
    public String getToken() {
        readDataFromDB();
        if (mAuthEntity != null && !TextUtils.isEmpty(mAuthEntity.access_token)) {
            return mAuthEntity.access_token;
        }
        return null;
    }

    public AuthEntity getAuthEntity() {
        readDataFromDB();
        return mAuthEntity;
    }

    /**
     * A null argument is ignored. A blank curUserId is filled from the current user's contactId,
     * changing the caller's object. The first entity is kept by reference; later ones are copied
     * field by field into it, so an object returned earlier by getAuthEntity sees the new values.
     */
    public synchronized void setAuthEntity(AuthEntity authEntity) {
        if (authEntity == null) {
            return;
        }

        if (TextUtils.isEmpty(authEntity.curUserId)) {
            if (mCurUser != null) {
                authEntity.curUserId = mCurUser.contactId;
            }
        }
        if (mAuthEntity == null) {
            mAuthEntity = authEntity;
        } else {
            updateAuthEntity(authEntity);
        }
    }

    public synchronized void setUser(CurUser curUser) {
        mCurUser = curUser;
    }

    private synchronized void updateAuthEntity(AuthEntity authEntity) {
        mAuthEntity.curUserId = authEntity.curUserId;
        mAuthEntity.access_token = authEntity.access_token;
        mAuthEntity.refresh_token = authEntity.refresh_token;
        mAuthEntity.expires_in = authEntity.expires_in;
        mAuthEntity.sessionID = authEntity.sessionID;
    }

    public synchronized void reset() {
        mAuthEntity = null;
        mCurUser = CurUser.NULL;
        mIsReadDataFromDB = false;
    }
}
