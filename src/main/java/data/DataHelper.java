/*
 * Answers whether the device's MediaStore holds any video, by counting the rows of a one-column
 * query.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

public class DataHelper {
    public Context context;

    public DataHelper(Context context) {
        this.context = context;
    }

    /** Whether MediaStore holds any video. */
    public boolean hasMedia() {
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, null, null, null);
        // A null cursor counts as no video.
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            // Closed in finally, so the cursor is released even when getCount throws.
            cursor.close();
        }
    }
}
