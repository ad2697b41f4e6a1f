/*
 * Queries the device's external video store through the platform loader framework and turns the
 * rows into a MediaCatalog. The constructor records the sort mode and starts loader 0 with this
 * object as its callbacks. onCreateLoader picks the ORDER BY column and direction from sortMode,
 * and onLoadFinished rebuilds the catalog from the cursor. Each time, it clears and refills one
 * catalog instance, builds a MediaItem per row, groups the items by parent directory, then passes
 * that same instance to listener if one is set.
 */
package app.media;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import model.MediaItem;

public class VideoLoader implements LoaderManager.LoaderCallbacks<Cursor>, CatalogContracts, MediaSource, CatalogContracts.Marker {

    /**
     * Created once and reused: every finished load clears and refills this same object, so a
     * listener keeps seeing current data through the reference it was given.
     */
    public MediaCatalog catalog = new MediaCatalog();
    public Context context;
    public AppCompatActivity activity;
    public int sortMode; //0/1 = name, 2/3 = date added, 4/5 = size (ascending, then descending); anything else = newest first

    /**
     * Stays null until a caller assigns it; a load that finishes while it is null still refills
     * catalog but notifies nobody.
     */
    public CatalogContracts.Listener listener;

    /**
     * Columns requested for every row; onLoadFinished looks columns up by name, so any column read
     * there must stay listed here or getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public static final String[] PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.VideoColumns.DATE_TAKEN,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.VideoColumns.HEIGHT,
            MediaStore.Video.VideoColumns.WIDTH,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.TITLE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DISPLAY_NAME,

    };

    /**
     * Called by the loader manager with the id passed to initLoader; every branch queries the same
     * URI and projection with no selection, differing only in the sort clause, for example
     * sortMode 4 puts the smallest file first.
     */
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        switch (this.sortMode) {
            case 0: //Ascending Name
                return new CursorLoader(
                        this.context,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION,
                        null,
                        null,
                        MediaStore.Video.Media.DISPLAY_NAME + " ASC");

            case 1: //Descending Name
                return new CursorLoader(
                        this.context,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION,
                        null,
                        null,
                        MediaStore.Video.Media.DISPLAY_NAME + " DESC");

            case 2: //Ascending Date
                return new CursorLoader(
                        this.context,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION,
                        null,
                        null,
                        MediaStore.Video.Media.DATE_ADDED + " ASC");
            case 3: //Descending Date
                return new CursorLoader(
                        this.context,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION,
                        null,
                        null,
                        MediaStore.Video.Media.DATE_ADDED + " DESC");
            case 4: //Ascending Size
                return new CursorLoader(
                        this.context,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION,
                        null,
                        null,
                        MediaStore.Video.Media.SIZE + " ASC");
            case 5: //Descending Size
                return new CursorLoader(
                        this.context,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION,
                        null,
                        null,
                        MediaStore.Video.Media.SIZE + " DESC");
            // Any mode outside 0 to 5, including negative values, gets the same newest-added-first
            // order as case 3.
            default:
                return new CursorLoader(
                        this.context,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION,
                        null,
                        null,
                        MediaStore.Video.Media.DATE_ADDED + " DESC");
        }
    }

    /**
     * Runs on each delivered cursor, including later ones after the store changes; a null cursor
     * leaves both the catalog and the listener untouched.
     */
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        if (cursor != null) {
            // Every collection is emptied first so that a second load does not append to the
            // results of the first.
            catalog.getPaths().clear();
            catalog.orderedPaths.clear();
            catalog.items.clear();
            catalog.videos.clear();
            catalog.ids.clear();
            catalog.sizes.clear();
            catalog.widths.clear();
            catalog.heights.clear();
            catalog.durations.clear();
            catalog.displayNames.clear();
            catalog.folderGroups.clear();
            catalog.folderMap.clear();
            // The loop visits exactly getCount rows starting at the first, advancing at the end of
            // each pass; with zero rows it does nothing and the listener receives an empty
            // catalog.
            cursor.moveToFirst();
            int data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            for (int i = 0; i < cursor.getCount(); i++) {
                // The path is the key for every per-video map, so two rows with the same path both
                // stay in paths, but the maps keep only the later row's values.
                catalog.getPaths().add(cursor.getString(data));
                catalog.ids.put(cursor.getString(data), cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                catalog.displayNames.put(cursor.getString(data), cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                catalog.heights.put(cursor.getString(data), cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.HEIGHT)));
                catalog.widths.put(cursor.getString(data), cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.WIDTH)));
                catalog.durations.put(cursor.getString(data), cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)));
                // Size is kept as a Long here but as the column's string form on MediaItem.
                catalog.sizes.put(cursor.getString(data), cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE));
                int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                String bucketID = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                // The row id is read as a string and stored in both id and mediaId below.
                String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT));
                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH));
                long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_TAKEN));

                // DATE_TAKEN holds milliseconds since the epoch; it is shown as a short month and
                // two-digit day, such as "Mar 05", in the default time zone, with the year
                // dropped.
                String date = DateFormat.format("MMM dd", new Date(dateTaken)).toString();
                MediaItem mediaItem = new MediaItem();
                mediaItem.path = path;
                mediaItem.displayName = displayName;
                mediaItem.duration = duration;
                mediaItem.bucketId = bucketID;
                mediaItem.id = id;
                mediaItem.mediaId = id;
                mediaItem.size = size;
                mediaItem.mimeType = mimeType;
                mediaItem.width = width;
                mediaItem.height = height;
                mediaItem.bucketName = bucketName;
                mediaItem.date = date;
                mediaItem.title = title;
                mediaItem.type = 1;
                // The grouping pass below reads only this list, so each folder's videos follow the
                // query's sort order.
                catalog.videos.add(mediaItem);
                cursor.moveToNext();
            }


            // Group the videos by the folder that contains them
            ArrayList<MediaItem> videos = catalog.videos;
            HashMap<String, List<MediaItem>> folderGroups = catalog.getFolderGroups();
            for (int i = 0; i < videos.size(); i++) {
                MediaItem mediaItem = videos.get(i);
                Log.e("TAG", "generateFolderHashMap:>>> " + mediaItem.bucketId);

                String folder = "";

                // The folder is everything before the last slash: "/sdcard/Movies/a.mp4" gives
                // "/sdcard/Movies". A path with no slash, or whose only slash is at index 0 such
                // as "/a.mp4", keeps the empty-string folder.
                if (mediaItem.path.lastIndexOf('/') > 0) {
                    folder = mediaItem.path.substring(0, mediaItem.path.lastIndexOf('/'));
                }
                // The first video in a folder creates that folder's list; later videos append to
                // it.
                if (folderGroups.get(folder) == null) {
                    ArrayList<MediaItem> folderVideos = new ArrayList<>();
                    folderVideos.add(mediaItem);
                    folderGroups.put(folder, folderVideos);
                } else {
                    folderGroups.get(folder).add(mediaItem);
                }
            }


            // Notified only after both passes finish, so the listener never sees a half-built
            // catalog.
            if (this.listener != null) {
                this.listener.onCatalogReady(this.catalog);
            }
        }
    }

    /**
     * Nothing is released here, so catalog keeps the last loaded data after a reset.
     */
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * context must be an AppCompatActivity, or the cast throws ClassCastException. sortMode is assigned
     * before initLoader because onCreateLoader reads it.
     */
    public VideoLoader(Context context, int sortMode) {
        this.context = context;
        this.sortMode = sortMode;
        this.activity = (AppCompatActivity) context;
        // Loader id 0 is fixed; if this activity's loader manager already holds loader 0,
        // initLoader reuses it rather than calling onCreateLoader again, so a new sortMode does
        // not produce a new query.
        this.activity.getLoaderManager().initLoader(0, null, this);
    }
}
