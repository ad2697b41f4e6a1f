/*
 * Binds PictureItem paths to picture_item cells through PictureHolder and forwards taps to an
 * ItemClickListener's onPictureClick. Each bind sets the image from its file path, a transition
 * name based on position and a fresh tap listener.
 */
package gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellabex.casttoroku.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One grid cell per picture of a folder. A tap hands the cell, its position and the whole list to
 * the listener.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureHolder> {

    public ArrayList<PictureItem> photos;
    public Context context;
    public ItemClickListener listener;

    public PictureAdapter(ArrayList<PictureItem> photos, Context context, ItemClickListener listener) {
        this.photos = photos;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(context).inflate(R.layout.picture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final PictureHolder holder, final int position) {
        // picturePath is a file path, and the image is decoded again each time the cell is bound.
        holder.thumbnail.setImageURI(Uri.fromFile(new File(photos.get(position).picturePath)));
        // The browser opens with this cell as its shared element, which needs a unique name.
        ViewCompat.setTransitionName(holder.thumbnail, position + "_image");
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the holder, so the listener can reach the tapped ImageView. It also
                // passes the position read at tap time, which indexes the same photos list.
                listener.onPictureClick(holder, holder.getAdapterPosition(), photos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
