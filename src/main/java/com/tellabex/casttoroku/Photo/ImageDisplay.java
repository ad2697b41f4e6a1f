/*
 * Shows a grid of the images whose stored path contains a folder path passed in by the launching
 * intent, and opens a full-screen browser fragment over the grid when one is tapped. onCreate
 * reads the "folderPath" and "folderName" extras, loadImages queries the media store for matching
 * image paths, and the resulting list feeds a PictureAdapter that reports taps back through
 * onPictureClick. The same list is handed to the browser fragment together with the tapped
 * position.
 */
package com.tellabex.casttoroku.Photo;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.transition.Fade;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.Splash.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import gallery.ItemClickListener;
import gallery.PictureAdapter;
import gallery.PictureHolder;
import gallery.PictureItem;
import gallery.SpacingDecoration;

import viewer.PictureBrowserFragment;

public class ImageDisplay extends AppCompatActivity implements ItemClickListener {

    /**
     * Path fragment from the launching intent, used as the match text in loadImages; null when the
     * extra is absent.
     */
    public String folderPath;
    /**
     * Image list built once in onCreate and given to the adapter.
     */
    public ArrayList<PictureItem> photos;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public TextView titleView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display);
        MyApplication.loadBannerAd(ImageDisplay.this,findViewById(R.id.banneAds),findViewById(R.id.sbanneAds));


        titleView = findViewById(R.id.foldername);



        // The title comes from the "folderName" extra set by the screen that starts this one.
        titleView.setText(getIntent().getStringExtra("folderName"));

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //getting the image folder path for loading all the images from that path
        folderPath = getIntent().getStringExtra("folderPath");

        photos = new ArrayList<>();

        recyclerView = findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new SpacingDecoration(ImageDisplay.this));
        recyclerView.hasFixedSize();


        progressBar = findViewById(R.id.loader);
        //checking if the photos list is empty, if so then load all the photos from the storage
        if (photos.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE); // show the progress bar
            // The query runs on the calling thread, so the list is complete before the adapter is
            // set.
            photos = loadImages(folderPath);
            recyclerView.setAdapter(new PictureAdapter(photos, this, this));
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Matches with SQL LIKE on the DATA column wrapped in %, so any image whose path contains path
     * anywhere matches, including ones in subfolders; for example /sdcard/DCIM/ also matches
     * /sdcard/DCIM/Camera/a.jpg. Only picturePath is filled in on each item.
     */
    public ArrayList<PictureItem> loadImages(String path) {
        ArrayList<PictureItem> allImages = new ArrayList<>();
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE
        };

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor = getContentResolver().query(
                uri,
                projection,
                MediaStore.Images.Media.DATA + " like ? ",
                new String[] {"%" + path + "%"},
                null
        );

        try {
            // With no rows, moveToFirst returns false and the first getString throws; the catch
            // then lets the empty list be returned.
            cursor.moveToFirst();
            do {
                PictureItem image = new PictureItem();
                String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                image.picturePath = imagePath;
                allImages.add(image);
            } while (cursor.moveToNext());

            // reverse the order of the loaded images
            ArrayList<PictureItem> reversed = new ArrayList<>();
            // Walks from the last index down to 0, so rows read as A, B, C come back as C, B, A.
            for (int i = allImages.size() - 1; i > -1; i--) {
                reversed.add(allImages.get(i));
            }
            allImages = reversed;

        } catch (Exception e) {
            // If an exception stops the loop midway, the items read so far are returned in query
            // order, since the reversal is skipped.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return allImages;
    }

    @Override
    public void onFolderClick(String path, String folderName) {

    }

    @Override
    public void onPictureClick(PictureHolder viewHolder, int position, ArrayList<PictureItem> photos) {
        // The fragment gets the adapter's list and the tapped index, with this activity as its
        // third argument.
        Fragment fullScreenPhotoFragment = new PictureBrowserFragment(photos, position, this);
        // Fade transitions exist only from API 21, so older devices open the fragment without
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade exitFade = new Fade();
            fullScreenPhotoFragment.setExitTransition(exitFade);
            Fade enterFade = new Fade();
            fullScreenPhotoFragment.setEnterTransition(enterFade);
        }
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        View viewStart = viewHolder.thumbnail;
        // Shared-element name is the position followed by "picture", so position 4 gives
        // "4picture".
        String imageTransitionName = position + "picture";
        transaction.addSharedElement(viewStart, imageTransitionName);

        // add keeps the grid in place under the fragment, and addToBackStack lets the back action
        // pop the fragment and show the grid again.
        transaction.add(R.id.displayContainer,
                fullScreenPhotoFragment,  null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
