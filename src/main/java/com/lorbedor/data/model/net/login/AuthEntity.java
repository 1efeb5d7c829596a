package com.lorbedor.data.model.net.login;

import com.lorbedor.data.model.local.base.BaseDbModel;

/**
 * The session's tokens. One row is stored, id 1, which GlobalEntity reads; curUserId is the
 * signed-in user.
 */
public class AuthEntity extends BaseDbModel {
    public int id = 1;
    public String access_token;
    public String refresh_token;
    public long expires_in;
    public String sessionID;
}
