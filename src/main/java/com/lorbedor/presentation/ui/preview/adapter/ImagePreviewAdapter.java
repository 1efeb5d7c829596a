package com.lorbedor.presentation.ui.preview.adapter;

/**
 * The picture preview pager; only its page callback is used so far.
 */
public class ImagePreviewAdapter {

    /**
     * Handed to each preview page by the pager adapter that creates it.
     */
    public interface OnPageAction {
    }
}
