/*
 * Thin static wrappers over the default shared preferences. Every put writes through apply, so
 * later gets see the value at once while the disk write happens in the background. Every get
 * supplies its own default. The typed putters all store a plain int under the caller's key and
 * differ only in name.
 */
package util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The video screens' settings, in the default shared preferences. The Fields dialog's choice is
 * stored under "multiselected_index" as colon-separated indices, and each field under its own key
 * as its index when shown or as a marker of 10 or more when hidden.
 */
public class Prefs {
    /** Fields shown before any choice: thumbnail, length and size. */
    public static final String DEFAULT_FIELDS = "0:1:5";

    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    /** The only string setting is the Fields choice, which starts at DEFAULT_FIELDS. */
    public static String getString(Context context, String key) {
        // Any missing key yields DEFAULT_FIELDS, never null, whatever key is asked for.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, DEFAULT_FIELDS);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static int getSelectedIndex(Context context, String key) {
        // Returns 0 until a choice is stored.
        return getInt(context, key, 0);
    }

    public static int getLocation(Context context, String key) {
        // Returns 50 until a location is stored.
        return getInt(context, key, 50);
    }

    /**
     * Stores the field's index when it is shown, or a marker of 10 or more when it is hidden.
     */
    public static void putThumbnail(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putLength(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putFileExtension(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putResolution(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putLocation(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putSize(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static String getLastPlayPath(Context context, String key) {
        // Defaults to an empty string, not DEFAULT_FIELDS, when nothing is stored under the key.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
