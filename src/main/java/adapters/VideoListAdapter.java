/*
 * Binds each MediaItem of one folder to a video_item row and keeps track of which rows are
 * selected. onBindViewHolder reads the display preferences through Prefs on every bind, so a
 * changed setting shows once rows are rebound. Taps and long-presses go through setItemSelected.
 * It updates selectedItems, derives selectionMode from it, redraws the row and asks the owning
 * VideoListActivity11 to refresh its bottom bar. Outside selection mode a tap goes to
 * activity.openVideo instead, and clearSelection resets everything at once.
 */
package adapters;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1.VideoListActivity11;

import java.util.ArrayList;

import model.MediaItem;
import util.Prefs;

/**
 * The videos of one folder: a thumbnail, the name and the fields chosen in the Fields dialog. A
 * tap plays a video; a long-press starts selection mode, in which taps select and deselect rows.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder> {

    public VideoListActivity11 activity;
    public Context context;
    public ArrayList<MediaItem> files;
    public int group;
    public boolean selectionMode = false;
    /**
     * Keyed by adapter position. A key exists only while its row is selected, because deselecting
     * deletes it, so size() is the selected count.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();

    public VideoListAdapter(VideoListActivity11 activity, Context context, ArrayList<MediaItem> files, int group) {
        this.activity = activity;
        this.context = context;
        this.files = files;
        this.group = group;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, int position) {
        MediaItem item = files.get(position);
        holder.name.setText(item.displayName);
        // Each field's preference holds its own index when shown (see ApplySettingsTask).
        if (Prefs.getInt(context, "thumbnail", 0) == 0) {
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.thumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(item.path, MediaStore.Images.Thumbnails.MINI_KIND));
        } else {
            holder.thumbnail.setVisibility(View.GONE);
        }
        ArrayList<String> details = new ArrayList<>();
        if (Prefs.getInt(context, "length", 1) == 1) {
            // duration is divided by 1000 to give seconds; for example 125000 becomes 125, which
            // is formatted as 02:05.
            details.add(DateUtils.formatElapsedTime(item.duration / 1000));
        }
        if (Prefs.getInt(context, "file_extention", 30) == 2) {
            // Takes the text after the last dot, so /a/clip.mp4 gives mp4; with no dot,
            // lastIndexOf is -1 and the whole path is shown.
            details.add(item.path.substring(item.path.lastIndexOf('.') + 1));
        }
        if (Prefs.getInt(context, "resolution", 40) == 3) {
            details.add(item.width + "x" + item.height);
        }
        if (Prefs.getInt(context, "size", 5) == 5) {
            // size is held as a decimal string; Long.parseLong throws on anything else.
            details.add(Formatter.formatFileSize(context, Long.parseLong(item.size)));
        }
        // The chosen fields are joined into one line with two spaces between them; with none
        // chosen the line is empty.
        holder.details.setText(TextUtils.join("  ", details));
        // Selected rows get the highlight color and the rest get 0, which also clears a highlight
        // left on a recycled row.
        holder.itemView.setBackgroundColor(selectedItems.get(position) ? 0xFFBBDEFB : 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is read at tap time, because the bound position
                // can be stale after items move.
                int pos = holder.getAdapterPosition();
                if (selectionMode) {
                    setItemSelected(pos, !selectedItems.get(pos));
                } else {
                    activity.openVideo(pos, 1, new Bundle());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long-press always selects and never deselects; returning true consumes the
                // press so no click follows it.
                setItemSelected(holder.getAdapterPosition(), true);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public int getCount() {
        return getItemCount();
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /** Selection mode lasts while any row is selected. */
    public void setItemSelected(int position, boolean selected) {
        if (selected) {
            selectedItems.put(position, true);
        } else {
            selectedItems.delete(position);
        }
        // Removing the last selection ends selection mode, so the next tap plays a video instead
        // of toggling a row.
        selectionMode = selectedItems.size() > 0;
        // Only this row is rebound to redraw its background, and then the bottom bar can read the
        // new count.
        notifyItemChanged(position);
        activity.updateBottomBar();
    }

    public void clearSelection() {
        selectedItems.clear();
        selectionMode = false;
        // Any row may have been highlighted, so all rows are rebound rather than one.
        notifyDataSetChanged();
        activity.updateBottomBar();
    }

    /**
     * Caches the three views of a video_item row, looked up once per inflated row.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView name;
        public TextView details;

        public VideoHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            name = itemView.findViewById(R.id.name);
            details = itemView.findViewById(R.id.details);
        }
    }
}
