package com.lorbedor.presentation.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the progress rows' opinions.
 */
public class DrawableBoundsTextView extends AppCompatTextView {
    public DrawableBoundsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
