package com.lorbedor.presentation.ui.workflow.adapter;

import com.lorbedor.data.model.net.workflow.WorkFlowItemFileEntity;

import java.util.ArrayList;

/**
 * Holds the listener of the progress rows' annexes; the progress list itself is not in the first
 * commit.
 */
public class WorkflowProgressV2Adapter {

    public interface OnAnnexItemClickListener {
        void onAnnexItemClick(ArrayList<WorkFlowItemFileEntity> annexs, int position);
    }
}
