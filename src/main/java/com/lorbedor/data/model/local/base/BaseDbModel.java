package com.lorbedor.data.model.local.base;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A stored model whose rows belong to one user: curUserId is part of the table's key.
 */
public class BaseDbModel extends BaseModel {
    public String curUserId;
}
