/*
 * Holds the delegation repository in a public field that callers use directly; there is no logic
 * here.
 */
package com.lorbedor.domain.viewdata.workflow;

import com.lorbedor.data.repository.workflow.IDelegationRepository;

/**
 * Workflow delegations.
 */
public class DelegationViewData {

    public IDelegationRepository mDelegationRepository;

    public DelegationViewData(IDelegationRepository delegationRepository) {
        mDelegationRepository = delegationRepository;
    }
}
