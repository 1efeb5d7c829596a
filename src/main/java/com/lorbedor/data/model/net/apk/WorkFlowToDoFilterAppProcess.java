package com.lorbedor.data.model.net.apk;

/**
 * A process that to-dos come from, with the number of them, for filtering the to-do lists.
 */
public class WorkFlowToDoFilterAppProcess {
    public String appId;
    public String processId;
    public String processName;
    public int count;
}
