/*
 * Holds the image view of one picture_item cell, looked up once per inflated view so that binding
 * avoids repeated lookups.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellabex.casttoroku.R;

public class PictureHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public PictureHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.image);
    }
}
