package com.lorbedor.data.model.net.workflow;

import com.lorbedor.data.model.net.apk.WorkFlowToDoFilterAppProcess;

import java.util.List;

/**
 * The processes of one app that the user's to-dos come from.
 */
public class WorkFlowProcessOutData {
    public List<WorkFlowToDoFilterAppProcess> processList;
}
