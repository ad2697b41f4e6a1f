/*
 * Pads every side of each cell equally, so neighbouring cells end up twice the spacing apart.
 */
package gallery;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps 2dp of space around every cell of a grid.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingDecoration(Context context) {
        // Converts 2dp to pixels once. At density 3.0 that is 6px, and the int cast truncates, so
        // a density of 1.5 gives 3.
        spacing = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
