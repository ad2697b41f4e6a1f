/*
 * Adds no behaviour to the AppCompat text view; its only constructor takes attributes, so layouts
 * inflate it rather than code.
 */
package com.tellabex.casttoroku.VideoPlayer.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The video screens' text view: the toolbar title and the folder's location line.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
