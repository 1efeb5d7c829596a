/*
 * Static helpers that start Glide loads tied to the given context. Two of them load into an image
 * view, using the placeholder both while loading and on error. The third decodes a bitmap and
 * hands it, or a failure, to a callback.
 */
package com.lorbedor.presentation.util.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image loading on Glide.
 */
public class ImageLoader {

    public static void displayCircleImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void displayImageWithGlide(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Loads the image as a bitmap and hands it to the callback.
     */
    public static void displayImageWithGlide(Context context, String url, final ImageLoadGlideCallBack callBack) {
        // This target is bound to no view, so the result arrives only through the callback, which
        // is called without a null check.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callBack.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callBack.onFailed();
            }
        });
    }
}
