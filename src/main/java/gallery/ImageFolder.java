/*
 * A plain data holder; FolderAdapter reads all four fields to draw and route one folder cell.
 */
package gallery;

/**
 * One folder of images: its path, its name, the picture shown as its cover and how many
 * pictures it holds.
 */
public class ImageFolder {
    public String path;
    public String name;
    public String coverPath;
    public int pictureCount;
}
