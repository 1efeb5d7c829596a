package com.lorbedor.presentation.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * What a list shows in its place when it has nothing; the layout that holds it gives its content.
 */
public class CommonEmptyLayout extends FrameLayout {

    public CommonEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
