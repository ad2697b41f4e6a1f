/*
 * Plain holder for the results of one video scan, with no logic of its own. The per-video maps are
 * keyed by file path and the lists keep row order. Every field is public and mutable, so callers
 * read and fill them directly.
 */
package app.media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.MediaItem;

public class MediaCatalog {
    public HashMap<String, List<MediaItem>> folderMap = new HashMap<>();

    public HashMap<String, Integer> durations = new HashMap<>();
    public HashMap<String, String> displayNames = new HashMap<>();

    public HashMap<String, Integer> heights = new HashMap<>();
    /**
     * Maps a parent directory path to the videos in it; getFolderGroups returns this same live
     * map, not a copy.
     */
    public HashMap<String, List<MediaItem>> folderGroups = new HashMap<>();

    public HashMap<String, Integer> ids = new HashMap<>();
    public ArrayList<MediaItem> items = new ArrayList<>();
    public ArrayList<String> orderedPaths = new ArrayList<>();
    public ArrayList<String> paths = new ArrayList<>();
    public HashMap<String, Long> sizes = new HashMap<>();
    public ArrayList<MediaItem> videos = new ArrayList<>();
    public HashMap<String, Integer> widths = new HashMap<>();


    public HashMap<String, List<MediaItem>> getFolderGroups() {
        return folderGroups;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }
}
