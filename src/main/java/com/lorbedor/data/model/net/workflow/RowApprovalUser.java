package com.lorbedor.data.model.net.workflow;

import com.lorbedor.data.model.local.Contact;

/**
 * One approver of a to-do: the account of a current work item and what it does there.
 */
public class RowApprovalUser {
    public int mOperationType;
    public Contact mContact;
    public WorkItemEntity mWorkItem;

    public RowApprovalUser(int operationType, Contact contact, WorkItemEntity workItem) {
        mOperationType = operationType;
        mContact = contact;
        mWorkItem = workItem;
    }
}
