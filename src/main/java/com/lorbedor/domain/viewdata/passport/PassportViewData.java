/*
 * Holds the passport repository in a public field that callers use directly; there is no logic
 * here.
 */
package com.lorbedor.domain.viewdata.passport;

import com.lorbedor.data.repository.passport.IPassportRepository;

/**
 * The user's account.
 */
public class PassportViewData {

    public IPassportRepository mPassportRepository;

    public PassportViewData(IPassportRepository passportRepository) {
        mPassportRepository = passportRepository;
    }
}
