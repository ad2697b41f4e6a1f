/*
 * One picture's file path, which PictureAdapter turns into a file URI.
 */
package gallery;

public class PictureItem {
    public String picturePath;
}
