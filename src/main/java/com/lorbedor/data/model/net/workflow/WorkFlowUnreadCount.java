package com.lorbedor.data.model.net.workflow;

/**
 * Unread to-dos of the user by node type: fill, approve and copy.
 */
public class WorkFlowUnreadCount {
    public int fillCount;
    public int approveCount;
    public int copyCount;
}
