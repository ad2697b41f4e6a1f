/*
 * One static list of Group, each wrapping one folder's files. It lives as long as the process, and
 * any screen may read or replace entries by index.
 */
package data;

import java.util.ArrayList;

import model.MediaItem;

/**
 * The video folders the video home lists, in its order, shared with the folder screen that writes
 * a folder's files back after a change.
 */
public class DataStore {
    public static ArrayList<Group> items = new ArrayList<>();

    public static class Group {
        public ArrayList<MediaItem> files;

        public Group(ArrayList<MediaItem> files) {
            this.files = files;
        }
    }
}
