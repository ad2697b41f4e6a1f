/*
 * Holds one video's MediaStore fields as public values with no checks, and fields never set keep
 * Java's defaults of null or 0.
 */
package model;

import java.io.Serializable;

/**
 * One video as VideoLoader reads it from MediaStore. Lists of these travel between screens in a
 * Bundle, so it is Serializable.
 */
public class MediaItem implements Serializable {
    public String path;
    public String displayName;
    public int duration;
    public String bucketId;
    public String id;
    public String mediaId;
    public String size;
    public String mimeType;
    public int width;
    public int height;
    public String bucketName;
    public String date;
    public String title;
    public int type;
    public String lastPlayPath;
}
