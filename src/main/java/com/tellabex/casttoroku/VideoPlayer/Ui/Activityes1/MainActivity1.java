/*
 * Lists video folders from a VideoLoader whose listener is this screen. onCatalogReady turns the
 * catalog's folder groups into DataStore.items and into the two-line rows, building both in the
 * same loop and order. Because of that shared order, a row's position is also its index in
 * DataStore.items. FolderClickListener relies on this to pick the folder's files and pass them to
 * VideoListActivity11, with that position and the folder's bucket id.
 */
package com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.tellabex.casttoroku.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.media.CatalogContracts;
import app.media.MediaCatalog;
import app.media.VideoLoader;
import data.DataStore;
import model.MediaItem;

/**
 * The video home: one entry per folder that holds videos, with its name and video count. Tapping
 * a folder opens its videos in VideoListActivity11.
 */
public class MainActivity1 extends AppCompatActivity implements CatalogContracts.Listener {

    public VideoLoader videoLoader;
    public ListView folderList;
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyView = findViewById(R.id.empty);
        folderList = findViewById(R.id.folderList);
        folderList.setOnItemClickListener(new FolderClickListener());
        videoLoader = new VideoLoader(this, 0);
        videoLoader.listener = this;
    }

    /** Rebuilds the folder groups, ordered by folder path, and the list from them. */
    @Override
    public void onCatalogReady(MediaCatalog catalog) {
        // Cleared first so that a repeated callback replaces the groups instead of appending to
        // them.
        DataStore.items.clear();
        List<Map<String, String>> rows = new ArrayList<>();
        // The TreeMap sorts the groups by key. Each group's list is copied, so adding or removing
        // entries through DataStore leaves the catalog's own list as it was.
        for (List<MediaItem> files : new TreeMap<>(catalog.getFolderGroups()).values()) {
            DataStore.items.add(new DataStore.Group(new ArrayList<>(files)));
            Map<String, String> row = new HashMap<>();
            // The name and bucket come from the first file, so every group is expected to hold at
            // least one video.
            row.put("name", files.get(0).bucketName);
            row.put("count", files.size() + " videos");
            rows.add(row);
        }
        folderList.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "count"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // The empty view shows only when no folder was found.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public class FolderClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ArrayList<MediaItem> files = DataStore.items.get(position).files;
            Intent intent = new Intent(MainActivity1.this, VideoListActivity11.class);
            intent.putExtra("FilesList", files);
            // The position travels as a string, not an int.
            intent.putExtra("group_pos", String.valueOf(position));
            intent.putExtra("bucket_id", files.get(0).bucketId);
            startActivity(intent);
        }
    }
}
