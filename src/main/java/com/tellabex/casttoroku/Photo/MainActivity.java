/*
 * Lists every folder that holds images on shared storage, with a count and a cover image for each,
 * and opens ImageDisplay for a tapped folder. onCreate asks for read permission, then scans the
 * media store and groups rows by folder path into ImageFolder items shown through a FolderAdapter,
 * or shows the empty view when there are none. A granted permission result recreates the activity.
 * onFolderClick passes the folder's path and name on as intent extras.
 */
package com.tellabex.casttoroku.Photo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.Splash.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import gallery.FolderAdapter;
import gallery.ImageFolder;
import gallery.ItemClickListener;
import gallery.PictureHolder;
import gallery.PictureItem;
import gallery.SpacingDecoration;

public class MainActivity extends AppCompatActivity implements ItemClickListener {

    public RecyclerView folderRecycler;
    public TextView emptyView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MyApplication.loadBannerAd(MainActivity.this,findViewById(R.id.banneAds),findViewById(R.id.sbanneAds));

        // Request code 1 identifies this permission request. The folder query below runs straight
        // away in this same onCreate, and again once the permission is granted.
        if (ContextCompat.checkSelfPermission(MainActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this,new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },1);
        }

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        emptyView = findViewById(R.id.empty);

        folderRecycler = findViewById(R.id.folderRecycler);
        folderRecycler.addItemDecoration(new SpacingDecoration(MainActivity.this));
        folderRecycler.hasFixedSize();

        ArrayList<ImageFolder> folders = new ArrayList<>();
        // Folder paths already seen, used to tell a new folder from one already in folders;
        // entries are added in the same order as folders.
        ArrayList<String> imageFolders = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID };
        Cursor cursor = null;
        try {
            // No selection or sort order, so every image row is read in the provider's default
            // order.
            cursor = getContentResolver().query(uri, projection,null,null,null);
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                ImageFolder folder = new ImageFolder();
                String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                String imageFolderPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (imageFolderPath.lastIndexOf(folderName + "/") < 0) {
                    // A bucket name that is missing or not in the path: the image's own directory
                    // is its folder.
                    folderName = new File(imageFolderPath).getParentFile().getName();
                }
                // For /sdcard/DCIM/Camera/a.jpg with bucket Camera, the last "Camera/" starts at
                // index 13, the prefix is /sdcard/DCIM/ and the folder path becomes
                // /sdcard/DCIM/Camera/.
                String folderPath = imageFolderPath.substring(0, imageFolderPath.lastIndexOf(folderName + "/"));
                folderPath = folderPath + folderName + "/";
                // The first image seen in a folder creates its entry, with that image as the cover
                // and counted once.
                if (!imageFolders.contains(folderPath)) {
                    imageFolders.add(folderPath);
                    folder.path = folderPath;
                    folder.name = folderName;
                    folder.coverPath = imageFolderPath;
                    folder.pictureCount = folder.pictureCount + 1;
                    folders.add(folder);

                } else {
                    // Later images of the same folder replace the cover and add one to the count,
                    // so the cover ends as that folder's last image in cursor order.
                    for (int i = 0; i < folders.size(); i++) {
                        if (folders.get(i).path.equals(folderPath)) {
                            folders.get(i).coverPath = imageFolderPath;
                            folders.get(i).pictureCount = folders.get(i).pictureCount + 1;
                        }
                    }
                }
            } while (cursor.moveToNext());

        } catch (Exception e) {
            // If the cursor has no rows, the first read throws and this catch ends the scan with
            // folders empty, which brings up the empty view below.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Writes each folder's name, path and count to the debug log.
        for (int i=0; i<folders.size(); i++) {
            Log.d("picture folders", folders.get(i).name +  " and path = " + folders.get(i).path + " "  + folders.get(i).pictureCount);
        }
        if (folders.isEmpty())
            emptyView.setVisibility(View.VISIBLE);

        else {
            FolderAdapter folderAdapter = new FolderAdapter(folders, this, MainActivity.this);
            folderRecycler.setAdapter(folderAdapter);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since just one permission is requested under code 1.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    public void onFolderClick(String path, String folderName) {

        // The extra keys "folderPath" and "folderName" must match the ones ImageDisplay reads in
        // onCreate.
        Intent intent = new Intent(MainActivity.this, ImageDisplay.class);
        intent.putExtra("folderPath", path);
        intent.putExtra("folderName", folderName);
        startActivity(intent);

    }


    @Override
    public void onPictureClick(PictureHolder viewHolder, int position, ArrayList<PictureItem> photos) {

    }
}
