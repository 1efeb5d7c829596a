package com.lorbedor.data.model.local;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The signed-in user, stored in its own table keyed by contactId.
 */
public class CurUser extends BaseModel {

    // Stands for "no user": GlobalEntity hands it out instead of null.
    public static final CurUser NULL = new CurUser("", "");

    public String contactId;
    public String fullName;

    public CurUser() {
    }

    public CurUser(String contactId, String fullName) {
        this.contactId = contactId;
        this.fullName = fullName;
    }
}
