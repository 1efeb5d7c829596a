package com.lorbedor.domain.viewdata.invitation;

/**
 * Invitations to a company or a group.
 */
public class InvitationViewData {
}
