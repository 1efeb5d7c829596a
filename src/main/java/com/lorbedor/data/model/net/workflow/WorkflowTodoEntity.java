package com.lorbedor.data.model.net.workflow;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the to-do list.
 */
public class WorkflowTodoEntity {
    @SerializedName("title")
    public String mTitle;
}
