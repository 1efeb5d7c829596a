package com.lorbedor.presentation.ui.post.model;

import com.lorbedor.data.model.IPreviewModel;

/**
 * A document attached to a post.
 */
public interface IPostDoc extends IPreviewModel {
    int getSourceType();
}
