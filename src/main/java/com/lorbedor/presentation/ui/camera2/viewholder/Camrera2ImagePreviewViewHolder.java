/*
 * Holder for one pager page: binds the image view from the given root, loads a path into it,
 * exposes the root for the pager, and releases the image in onDestroy.
 */
package com.lorbedor.presentation.ui.camera2.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorbedor.R;
import com.lorbedor.presentation.ui.preview.adapter.ImagePreviewAdapter;
import com.lorbedor.presentation.util.imageloader.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A pager page showing one picture.
 */
public class Camrera2ImagePreviewViewHolder {

    @BindView(R.id.iv_image)
    ImageView mIvImage;

    private final View mRootView;

    public Camrera2ImagePreviewViewHolder(View rootView, int position) {
        mRootView = rootView;
        ButterKnife.bind(this, rootView);
    }

    public void bind(String path, ImagePreviewAdapter.OnPageAction pageAction) {
        ImageLoader.displayImageWithGlide(mRootView.getContext(), path, R.drawable.ic_default, mIvImage);
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * Drops the picture and its pending load, so the cached page holds no bitmap.
     */
    public void onDestroy() {
        // The application context is used so Glide.with does not fail when the activity is already
        // being destroyed; clear cancels any request still loading into the view.
        Glide.with(mRootView.getContext().getApplicationContext()).clear(mIvImage);
        mIvImage.setImageDrawable(null);
    }
}
