/*
 * Tints an image view or a drawable with one colour, keeping only its shape through SRC_IN.
 */
package com.lorbedor.presentation.util.imageloader;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageUtil {

    public static void changeImageColor(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void changeDrawableColor(Drawable drawable, int color) {
        if (drawable != null) {
            // mutate gives the drawable its own state, so the tint does not reach other drawables
            // from the same resource.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
