/*
 * A RecyclerView that lays its items in a grid and picks the number of columns from its measured
 * width and a columnWidth given in layout XML.
 */
package com.tellabex.casttoroku.Photo.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitRecyclerView extends RecyclerView {
    public GridLayoutManager layoutManager;
    public int columnWidth = -1;



    public AutoFitRecyclerView(Context context) {
        super(context);
        init(context, null);

    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);

    }


    /**
     * Reads android:columnWidth in pixels, leaving -1 when it is unset or the view is built from
     * code; then the grid keeps its single column.
     */
    public final void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        layoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(layoutManager);

    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0 ) {
            // For example a 1080 px width with 300 px columns gives 3 spans; a 250 px width
            // divides to 0 and max raises it to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            layoutManager.setSpanCount(spanCount);
        }

    }


}
