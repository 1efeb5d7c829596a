/*
 * Reports the outcome of a bitmap load: the bitmap, or a failure.
 */
package com.lorbedor.presentation.util.imageloader;

import android.graphics.Bitmap;

public interface ImageLoadGlideCallBack {
    void onSuccess(Bitmap bitmap);

    void onFailed();
}
