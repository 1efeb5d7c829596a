package com.lorbedor.presentation.ui.workflow.event;

/**
 * The workflow filter was confirmed or reset; the lists read it again from its holder.
 */
public class EventConfirmWorkFlowFilter {
}
