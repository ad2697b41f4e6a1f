/*
 * Adds no behaviour to the AppCompat auto-complete box; its one constructor takes attributes, so
 * it is built by layout inflation.
 */
package com.tellabex.casttoroku.VideoPlayer.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The toolbar's search box.
 */
public class ClearableAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
