/*
 * Callbacks that FolderAdapter and PictureAdapter call on a tap; one implementer may serve both
 * screens.
 */
package gallery;

import java.util.ArrayList;

/**
 * Taps on the photo screens: a folder in the folder list, a picture in a folder's grid.
 */
public interface ItemClickListener {

    void onFolderClick(String path, String folderName);

    void onPictureClick(PictureHolder viewHolder, int position, ArrayList<PictureItem> photos);
}
