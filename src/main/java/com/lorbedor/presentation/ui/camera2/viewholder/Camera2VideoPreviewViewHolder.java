package com.lorbedor.presentation.ui.camera2.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.preview.adapter.ImagePreviewAdapter;
import com.lorbedor.presentation.util.imageloader.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A pager page showing a video's first frame under a play mark.
 */
public class Camera2VideoPreviewViewHolder {

    @BindView(R.id.iv_frame)
    ImageView mIvFrame;

    private final View mRootView;

    public Camera2VideoPreviewViewHolder(View rootView, int position) {
        mRootView = rootView;
        ButterKnife.bind(this, rootView);
    }

    public void bind(String path, ImagePreviewAdapter.OnPageAction pageAction) {
        // Glide decodes a video file to its first frame.
        ImageLoader.displayImageWithGlide(mRootView.getContext(), path, R.drawable.ic_default, mIvFrame);
    }

    public View getRootView() {
        return mRootView;
    }
}
