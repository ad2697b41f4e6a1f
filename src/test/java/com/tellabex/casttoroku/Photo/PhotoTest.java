/*
 * Robolectric tests for the photo screens, run over rows inserted with MediaRows. MainActivity
 * groups images into folders and opens ImageDisplay for one. ImageDisplay shows that folder's grid
 * and opens a PictureBrowserFragment at the tapped picture. The empty view shows when nothing can
 * be listed. setUp registers the provider and grants storage read before every test; one test
 * swaps in GuardedMedia and revokes the grant to cover the first-launch permission flow.
 */
package com.tellabex.casttoroku.Photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellabex.casttoroku.MediaRows;
import com.tellabex.casttoroku.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import media.MediaProvider;
import viewer.PictureBrowserFragment;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts with an empty provider and the storage
        // permission granted.
        MediaRows.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static View cell(RecyclerView recycler, int position) {
        // Runs pending main-looper work so the RecyclerView has laid out before a row is looked
        // up. A position that is not bound yields null and then a NullPointerException.
        ShadowLooper.idleMainLooper();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsEachImageFolderAndOpensItsPictures() {
        MediaRows.image("/sdcard/DCIM/Camera/a.jpg", "Camera");
        MediaRows.image("/sdcard/Pictures/Screenshots/s.png", "Screenshots");
        MediaRows.image("/sdcard/DCIM/Camera/b.jpg", "Camera");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView folders = main.findViewById(R.id.folderRecycler);
        // Three images in two buckets give two folders.
        assertEquals(2, folders.getAdapter().getItemCount());
        // Camera is expected at position 0 and to count both of its images.
        View camera = cell(folders, 0);
        assertEquals("Camera", ((TextView) camera.findViewById(R.id.folderName)).getText().toString());
        assertEquals("2 pictures", ((TextView) camera.findViewById(R.id.folderSize)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.empty).getVisibility());

        camera.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageDisplay.class.getName(), opened.getComponent().getClassName());
        // folderPath is expected to be the images' directory, with its trailing slash.
        assertEquals("/sdcard/DCIM/Camera/", opened.getStringExtra("folderPath"));
        assertEquals("Camera", opened.getStringExtra("folderName"));
    }

    /** Android's media provider, which refuses to read before the storage permission is granted. */
    public static class GuardedMedia extends MediaProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // checkCallingOrSelfPermission also checks this process, so the shadow's grant or deny
            // decides the result.
            if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("READ_EXTERNAL_STORAGE");
            }
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    @Test
    public void firstLaunchAsksForStorageAndListsFoldersOnceGranted() {
        // Replaces the provider registered in setUp; the insert below still succeeds because only
        // query checks the permission.
        Robolectric.setupContentProvider(GuardedMedia.class, "media");
        MediaRows.image("/sdcard/DCIM/Camera/a.jpg", "Camera");
        // Revokes setUp's grant, so any query made from now on throws SecurityException.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The screen is expected to fall back to the empty view rather than fail.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.empty).getVisibility());
        // The screen is expected to have asked for the permission; its request code and
        // permissions are replayed below.
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The shadow grant comes first, so the reload started by this answer can query.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the work posted by the result handler before the folder count is read.
        ShadowLooper.idleMainLooper();
        RecyclerView folders = controller.get().findViewById(R.id.folderRecycler);
        assertEquals(1, folders.getAdapter().getItemCount());
    }

    @Test
    public void emptyViewShowsWithoutImages() {
        // No rows are inserted, so there are no folders to list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void folderGridOpensPictureBrowserAndBackReturns() {
        MediaRows.image("/sdcard/DCIM/Camera/a.jpg", "Camera");
        MediaRows.image("/sdcard/Pictures/Screenshots/s.png", "Screenshots");
        MediaRows.image("/sdcard/DCIM/Camera/b.jpg", "Camera");
        // Builds the intent MainActivity sends for the Camera folder, with the path ending in a
        // slash.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDisplay.class)
                .putExtra("folderPath", "/sdcard/DCIM/Camera/").putExtra("folderName", "Camera");
        ImageDisplay display = Robolectric.buildActivity(ImageDisplay.class, intent).setup().get();
        assertEquals("Camera", ((TextView) display.findViewById(R.id.foldername)).getText().toString());
        RecyclerView grid = display.findViewById(R.id.recycler);
        // Only images under the folder path count, so the screenshot is left out.
        assertEquals(2, grid.getAdapter().getItemCount());

        // Taps the second cell, at index 1.
        cell(grid, 1).findViewById(R.id.image).performClick();
        ShadowLooper.idleMainLooper();
        PictureBrowserFragment browser = (PictureBrowserFragment) display.getSupportFragmentManager()
                .findFragmentById(R.id.displayContainer);
        ViewPager pager = browser.getView().findViewById(R.id.imagePager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Index 1 is a.jpg although it was inserted first, so the grid is expected to list b.jpg
        // first.
        assertEquals("/sdcard/DCIM/Camera/a.jpg", browser.photos.get(pager.getCurrentItem()).picturePath);

        // The back arrow is expected to close the browser fragment, not the activity.
        display.findViewById(R.id.iv_back).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(display.getSupportFragmentManager().findFragmentById(R.id.displayContainer));
        assertEquals(false, display.isFinishing());
    }
}
