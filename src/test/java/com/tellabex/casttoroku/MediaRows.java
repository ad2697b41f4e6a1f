/*
 * Test helpers that register MediaProvider under the "media" authority and insert rows through the
 * application's ContentResolver, using MediaStore column names. register must run before image or
 * video, which write to the external image and video tables.
 */
package com.tellabex.casttoroku;

import android.content.ContentValues;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import media.MediaProvider;

/** Registers the media provider stand-in and puts a test's own images and videos in it. */
public class MediaRows {

    public static void register() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    public static void image(String path, String bucket) {
        ContentValues row = new ContentValues();
        row.put("_data", path);
        // Takes the part after the last slash, so /sdcard/DCIM/Camera/a.jpg gives a.jpg; a path
        // with no slash is used whole.
        row.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        row.put("_size", 1000);
        row.put("bucket_display_name", bucket);
        // Derived from the bucket name, so rows with equal names always share an id.
        row.put("bucket_id", bucket.hashCode());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    public static void video(String path, String bucket, int durationMs, long size, int width, int height) {
        ContentValues row = new ContentValues();
        String name = path.substring(path.lastIndexOf('/') + 1);
        row.put("_data", path);
        row.put("_display_name", name);
        // The name must contain a dot: clip.mp4 gives the title clip.
        row.put("title", name.substring(0, name.lastIndexOf('.')));
        row.put("_size", size);
        row.put("bucket_display_name", bucket);
        row.put("bucket_id", bucket.hashCode());
        row.put("duration", durationMs);
        row.put("width", width);
        row.put("height", height);
        row.put("mime_type", "video/mp4");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    }
}
