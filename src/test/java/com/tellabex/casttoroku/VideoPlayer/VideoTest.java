/*
 * Robolectric tests of the main video path: the home list of folders, a folder's video list,
 * playback and the interstitial shown before it. setUp seeds three rows in two buckets, two in
 * Movies and one in Camera, so the home list has two rows, with Camera at row 0 and Movies at row
 * 1. The static helpers awaitLoad, openFolder and row drive the screens as a user would and are
 * shared with VideoActionsTest. Each helper clicks, then idles the main looper, and takes started
 * intents from the shadow, because Robolectric starts no activity by itself.
 */
package com.tellabex.casttoroku.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellabex.casttoroku.MediaRows;
import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1.MainActivity1;
import com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1.VideoListActivity11;
import com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1.VideoPlayActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import data.DataStore;
import model.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() {
        MediaRows.register();
        // Rows are added as b, c, a, so the name order shown for Movies (a, then b) differs from
        // the insertion order.
        MediaRows.video("/sdcard/Movies/b.mp4", "Movies", 65000, 2000000, 1280, 720);
        MediaRows.video("/sdcard/DCIM/Camera/c.mp4", "Camera", 5000, 300000, 640, 480);
        MediaRows.video("/sdcard/Movies/a.mp4", "Movies", 125000, 5000000, 1920, 1080);
    }

    /** Waits for the loader's background query and its delivery to the main thread. */
    public static void awaitLoad(MainActivity1 home) {
        // Runs up to 100 rounds of 100 ms looper time, and Thread.yield gives the background query
        // a chance to run between them. It returns quietly after the last round, so a load that
        // never finishes shows up as a failure in the caller.
        for (int i = 0; i < 100 && home.folderList.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.yield();
        }
    }

    /** Opens the video home, then the folder at the given row, as a user would. */
    public static VideoListActivity11 openFolder(int row) {
        // setup() drives the activity through create, start and resume, which starts the folder
        // load.
        MainActivity1 home = Robolectric.buildActivity(MainActivity1.class).setup().get();
        awaitLoad(home);
        ListView list = home.folderList;
        // The clicked view is null, and the row number is used as both the position and the id.
        list.performItemClick(null, row, row);
        // Robolectric records the started intent instead of opening the screen, so the folder
        // activity is built from that intent by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        VideoListActivity11 folder = Robolectric.buildActivity(VideoListActivity11.class, intent).setup().get();
        // Lets the list lay out its rows before the tests read them.
        ShadowLooper.idleMainLooper();
        return folder;
    }

    public static View row(VideoListActivity11 folder, int position) {
        RecyclerView recycler = folder.findViewById(R.id.Image_recyclerview2);
        // Idles so any pending layout binds the rows; findViewHolderForAdapterPosition gives null
        // for a row that is not laid out, and the call below would then fail.
        ShadowLooper.idleMainLooper();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeListsFoldersAndOpensOneWithItsVideos() {
        MainActivity1 home = Robolectric.buildActivity(MainActivity1.class).setup().get();
        awaitLoad(home);
        ListView list = home.folderList;
        // Two buckets, Movies and Camera, give two folder rows.
        assertEquals(2, list.getAdapter().getCount());
        View movies = list.getAdapter().getView(1, null, list);
        assertEquals("Movies", ((TextView) movies.findViewById(android.R.id.text1)).getText().toString());
        // Movies holds a.mp4 and b.mp4.
        assertEquals("2 videos", ((TextView) movies.findViewById(android.R.id.text2)).getText().toString());

        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoListActivity11.class.getName(), intent.getComponent().getClassName());
        ArrayList<MediaItem> files = (ArrayList<MediaItem>) intent.getSerializableExtra("FilesList");
        // Files are passed sorted by name: a.mp4 comes first even though it was seeded last.
        assertEquals("/sdcard/Movies/a.mp4", files.get(0).path);
        assertEquals(2, files.size());
        assertEquals("1", intent.getStringExtra("group_pos"));
        // The bucket id here equals the string form of the bucket name's Java hashCode.
        assertEquals(String.valueOf("Movies".hashCode()), intent.getStringExtra("bucket_id"));
        // The same list is also kept in DataStore at the folder's position.
        assertEquals(files, DataStore.items.get(1).files);
    }

    @Test
    public void catalogKeepsTheSizeOfAVideoOverTwoGigabytes() {
        // 3,000,000,000 exceeds the int maximum of 2,147,483,647, so the size survives only if it
        // is kept as a long; comparing its string form catches a truncated or wrapped value.
        MediaRows.video("/sdcard/Movies/long.mp4", "Movies", 7200000, 3000000000L, 1920, 1080);
        MainActivity1 home = Robolectric.buildActivity(MainActivity1.class).setup().get();
        awaitLoad(home);
        assertEquals("3000000000", String.valueOf(home.videoLoader.catalog.sizes.get("/sdcard/Movies/long.mp4")));
    }

    @Test
    public void folderShowsItsVideosWithTitleAndFields() {
        VideoListActivity11 folder = openFolder(1);
        assertEquals(2, folder.adapter.getItemCount());
        assertEquals("a", ((TextView) folder.findViewById(R.id.tv_tital)).getText().toString());
        View first = row(folder, 0);
        assertEquals("a.mp4", ((TextView) first.findViewById(R.id.name)).getText().toString());
        String details = ((TextView) first.findViewById(R.id.details)).getText().toString();
        // 125000 ms is 2 min 5 s, shown as 02:05 ahead of the other fields.
        assertTrue(details, details.startsWith("02:05  "));
        // By default the thumbnail is shown and the location line is hidden.
        assertEquals(View.VISIBLE, first.findViewById(R.id.thumbnail).getVisibility());
        assertEquals(View.GONE, folder.findViewById(R.id.location).getVisibility());

        folder.findViewById(R.id.back).performClick();
        assertTrue(folder.isFinishing());
    }

    @Test
    public void tappingAVideoPlaysIt() {
        VideoListActivity11 folder = openFolder(1);
        // Row 1 of Movies is b.mp4.
        row(folder, 1).performClick();
        Intent play = shadowOf(folder).getNextStartedActivity();
        assertEquals(VideoPlayActivity1.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals("1", play.getStringExtra("group"));
        assertEquals("folder", play.getStringExtra("type"));

        VideoPlayActivity1 player = Robolectric.buildActivity(VideoPlayActivity1.class, play).setup().get();
        // The player loads the path of the entry at the passed position.
        assertEquals("/sdcard/Movies/b.mp4", shadowOf(player.videoView).getVideoPath());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void loadedInterstitialPlaysTheVideoOnceClosed() {
        // Row 0 of the home list is Camera, whose only video is c.mp4.
        VideoListActivity11 folder = openFolder(0);
        // Without this call the stub's interstitial never counts as loaded.
        folder.interstitialAd.markLoaded();
        // The stub's show() calls onAdClosed at once, so the ad is used up and the play intent
        // starts during this click.
        row(folder, 0).performClick();
        assertEquals(false, folder.interstitialAd.isLoaded());
        Intent play = shadowOf(folder).getNextStartedActivity();
        assertEquals(VideoPlayActivity1.class.getName(), play.getComponent().getClassName());
        assertEquals(0, play.getIntExtra("position", -1));
        assertEquals("0", play.getStringExtra("group"));
        // The tap started exactly one activity.
        assertNull(shadowOf(folder).getNextStartedActivity());
    }
}
