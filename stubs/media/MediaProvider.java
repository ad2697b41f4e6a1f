// Stand-in for Android's media provider (authority "media"), which this host lacks: images and
// videos in SQLite, with the MediaStore columns the app reads. Tests and the start register it
// with Robolectric.setupContentProvider(MediaProvider.class, "media") and insert their own rows.
package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaProvider extends ContentProvider {
    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
            + " _display_name TEXT, _size INTEGER, mime_type TEXT, bucket_id TEXT,"
            + " bucket_display_name TEXT, title TEXT, duration INTEGER, width INTEGER,"
            + " height INTEGER, resolution TEXT, date_added INTEGER, datetaken INTEGER)";
    private static final String[] TABLES = {"images", "video"};
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null name makes the database live in memory, so every new provider starts empty,
        // unlike the device's media store, which persists.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("CREATE TABLE " + table + " " + COLUMNS);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    /** content://media/external/images/media gives "images", .../video/media "video", .../file "file". */
    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    /** Only the files table deletes: a row of any media type, matched by the selection. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes through the images or video URI throw here, while the platform provider accepts
        // them.
        if (!"file".equals(table(uri))) {
            throw new UnsupportedOperationException("delete " + uri);
        }
        int deleted = 0;
        for (String table : TABLES) {
            deleted += db.delete(table, selection, selectionArgs);
        }
        getContext().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        getContext().getContentResolver().notifyChange(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates always throw here, unlike the platform provider, which changes the matched rows.
        throw new UnsupportedOperationException("update " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
