/*
 * Binds a list of ImageFolder to folder_item cells and forwards taps to an ItemClickListener,
 * calling only its onFolderClick. Each bind loads the cover straight from its file path and sets a
 * fresh click listener, so a recycled cell always reports the folder it now shows.
 */
package gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellabex.casttoroku.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One cell per image folder: its cover picture, name and picture count. A tap hands the folder's
 * path and name to the listener.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {

    public ArrayList<ImageFolder> folders;
    public Context context;
    public ItemClickListener listener;

    public FolderAdapter(ArrayList<ImageFolder> folders, Context context, ItemClickListener listener) {
        this.folders = folders;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the cell itself.
        return new FolderHolder(LayoutInflater.from(context).inflate(R.layout.folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        final ImageFolder folder = folders.get(position);
        // coverPath is a file path turned into a file URI, and the image is decoded again at every
        // bind.
        holder.cover.setImageURI(Uri.fromFile(new File(folder.coverPath)));
        holder.name.setText(folder.name);
        // A pictureCount of 12 shows as "12 pictures".
        holder.count.setText(folder.pictureCount + " pictures");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder is captured at bind time, so the tap needs no position lookup.
                listener.onFolderClick(folder.path, folder.name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class FolderHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;

        public FolderHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.folderPic);
            name = itemView.findViewById(R.id.folderName);
            count = itemView.findViewById(R.id.folderSize);
        }
    }
}
