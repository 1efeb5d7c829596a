package com.lorbedor.presentation.ui.task.event;

/**
 * Posted when an app tile starts (true) or ends (false) a drag, so the page stops or resumes
 * taking the touch for its own scrolling.
 */
public class EventInterceptDragEvent {

    public final boolean mIsIntercept;

    public EventInterceptDragEvent(boolean isIntercept) {
        mIsIntercept = isIntercept;
    }
}
