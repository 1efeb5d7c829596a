package com.lorbedor.data.repository.workflow;

/**
 * Workflow delegations from the server.
 */
public interface IDelegationRepository {
}
