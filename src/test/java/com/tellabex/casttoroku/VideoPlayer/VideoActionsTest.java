/*
 * Robolectric tests of the actions on one folder's video list: the sort and field dialogs from the
 * options menu, multi-selection by long press, select all, delete and share. setUp creates three
 * empty files in a temporary Movies folder and adds one media row for each. Every test then opens
 * that folder through VideoTest.openFolder, since it is the only row on the home list. The static
 * helpers click a view or menu item and then idle the main looper, because dialogs, list layout
 * and toasts arrive through posted messages and would not exist yet otherwise. Results are read
 * back from the list rows, the title, the dialogs and the media store.
 */
package com.tellabex.casttoroku.VideoPlayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellabex.casttoroku.MediaRows;
import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1.VideoListActivity11;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoActionsTest {

    /**
     * Gives each test a fresh directory, which JUnit deletes after the test, so files from one
     * test do not carry into the next.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    /**
     * Canonical path of the Movies folder, used to build the seeded rows' paths and the expected
     * location text and share URIs.
     */
    String movies;

    @Before
    public void setUp() throws Exception {
        MediaRows.register();
        movies = storage.newFolder("Movies").getCanonicalPath();
        String[] names = {"b.mp4", "a.mkv", "c.mp4"};
        int[] seconds = {65, 125, 5};
        // Seeds in the order b, a, c, with the i-th file given 1000 × seconds, (i+1) million and
        // width 640 × (i+1): b.mp4 gets 65000, 1000000 and 640; a.mkv gets 125000, 2000000 and
        // 1280; c.mp4 gets 5000, 3000000 and 1920; all are 480 high. Distinct values in each
        // column are what let the sort orders below differ.
        for (int i = 0; i < names.length; i++) {
            File file = new File(movies, names[i]);
            // Creates the file on disk as well, so each row points at an existing path.
            file.createNewFile();
            MediaRows.video(file.getPath(), "Movies", seconds[i] * 1000, (i + 1) * 1000000L, 640 * (i + 1), 480);
        }
    }

    /**
     * Reads the toolbar title, which the tests show holds either the folder title or the selection
     * count.
     */
    static String title(VideoListActivity11 folder) {
        return ((TextView) folder.findViewById(R.id.tv_tital)).getText().toString();
    }

    /**
     * Joins the row names in adapter order with single spaces, e.g. "a.mkv b.mp4 c.mp4". It
     * fetches each row's view holder through VideoTest.row, which fails on a row that is not laid
     * out, so it suits only short lists.
     */
    static String names(VideoListActivity11 folder) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < folder.adapter.getItemCount(); i++) {
            names.append(((TextView) VideoTest.row(folder, i).findViewById(R.id.name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    /**
     * Counts video rows through the content resolver, so deletions are checked in the store and
     * not just in the adapter; try-with-resources closes the cursor.
     */
    static int videosInStore() {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /**
     * Clicks an options menu item through the Robolectric shadow, idles the main looper so the
     * dialog is built and shown, and returns the latest dialog. The cast fails if that item opens
     * a different kind of dialog.
     */
    static MaterialDialog menuDialog(VideoListActivity11 folder, int item) {
        shadowOf(folder).clickMenuItem(item);
        ShadowLooper.idleMainLooper();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks list items of a MaterialDialog by adapter position, one after another.
     */
    static void tap(MaterialDialog dialog, int... items) {
        for (int item : items) {
            // A RecyclerView binds only rows near the visible area, so each item is first scrolled
            // to and the looper idled; without that its view holder can be null.
            dialog.getRecyclerView().scrollToPosition(item);
            ShadowLooper.idleMainLooper();
            dialog.getRecyclerView().findViewHolderForAdapterPosition(item).itemView.performClick();
        }
    }

    @Test
    public void sortByStoresTheChoiceAndResorts() {
        VideoListActivity11 folder = VideoTest.openFolder(0);
        // The default order is by name, even though the rows were seeded as b, a, c.
        assertEquals("a.mkv b.mp4 c.mp4", names(folder));
        MaterialDialog sort = menuDialog(folder, R.id.sort_by);
        // Seven sort choices, with the first selected by default.
        assertEquals(7, sort.getItems().size());
        assertEquals(0, sort.getSelectedIndex());
        // Choice 5 keeps the name order for these rows, but it must still be remembered: reopening
        // the dialog shows it selected.
        tap(sort, 5);
        ShadowLooper.idleMainLooper();
        assertEquals("a.mkv b.mp4 c.mp4", names(folder));
        assertEquals(5, menuDialog(folder, R.id.sort_by).getSelectedIndex());

        // Each expected order follows from the seeded values. For example, choice 2 expects b a c,
        // the order of ascending size (1, 2, 3 million), and choice 3 expects c a b, the reverse.
        int[] expected = {1, 2, 3, 4, 6};
        String[] orders = {"c.mp4 b.mp4 a.mkv", "b.mp4 a.mkv c.mp4", "c.mp4 a.mkv b.mp4", "c.mp4 b.mp4 a.mkv", "c.mp4 a.mkv b.mp4"};
        for (int i = 0; i < expected.length; i++) {
            // No extra idle is needed after the tap, because names() idles the looper through
            // VideoTest.row before it reads.
            tap(menuDialog(folder, R.id.sort_by), expected[i]);
            assertEquals(orders[i], names(folder));
        }
    }

    /**
     * Polls up to 100 times, 20 ms apart and idling the looper each time, which gives about 2 s
     * for a toast that arrives later. The final assert reports the latest toast text if the
     * expected one never came.
     */
    static void awaitToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fieldsDialogStartsWithDefaultsAndOkAppliesTheChoice() throws Exception {
        VideoListActivity11 folder = VideoTest.openFolder(0);
        MaterialDialog fields = menuDialog(folder, R.id.fields);
        assertEquals(6, fields.getItems().size());
        // Fields 0, 1 and 5 are on by default.
        assertArrayEquals(new Integer[]{0, 1, 5}, fields.getSelectedIndices());
        // Each tap toggles a field: 0, 1 and 5 switch off and 2, 3 and 4 switch on, leaving
        // exactly {2, 3, 4}.
        tap(fields, 0, 1, 5, 2, 3, 4);
        fields.getActionButton(DialogAction.POSITIVE).performClick();
        // The change is confirmed by a toast that may come after other posted work, so it is
        // awaited rather than read at once.
        awaitToast("Data Change");
        assertEquals(View.VISIBLE, folder.findViewById(R.id.location).getVisibility());
        assertEquals(movies, ((TextView) folder.findViewById(R.id.location)).getText().toString());
        View first = VideoTest.row(folder, 0);
        // For a.mkv, seeded 1280 wide and 480 high, the row shows the extension and the resolution
        // joined by two spaces.
        assertEquals("mkv  1280x480", ((TextView) first.findViewById(R.id.details)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.thumbnail).getVisibility());
        // The choice persists: reopening the dialog shows the new set.
        assertArrayEquals(new Integer[]{2, 3, 4}, menuDialog(folder, R.id.fields).getSelectedIndices());
    }

    @Test
    public void fieldsCancelChangesNothing() {
        VideoListActivity11 folder = VideoTest.openFolder(0);
        String before = ((TextView) VideoTest.row(folder, 0).findViewById(R.id.details)).getText().toString();
        MaterialDialog fields = menuDialog(folder, R.id.fields);
        tap(fields, 4);
        fields.getActionButton(DialogAction.NEGATIVE).performClick();
        // Idles a full second so that any delayed update would have run before the check.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(before, ((TextView) VideoTest.row(folder, 0).findViewById(R.id.details)).getText().toString());
        assertEquals(View.GONE, folder.findViewById(R.id.location).getVisibility());
    }

    @Test
    public void longPressStartsSelectionThatTapsToggleAndBackClears() {
        VideoListActivity11 folder = VideoTest.openFolder(0);
        // A long press enters selection mode with that row selected.
        VideoTest.row(folder, 0).performLongClick();
        assertEquals(View.VISIBLE, folder.findViewById(R.id.toolbar_bottom).getVisibility());
        assertEquals("1 selected", title(folder));
        // In selection mode a tap toggles the row instead of opening it, which is why no activity
        // has started by the check below.
        VideoTest.row(folder, 2).performClick();
        assertEquals("2 selected", title(folder));
        VideoTest.row(folder, 2).performClick();
        assertEquals("1 selected", title(folder));
        assertEquals(null, shadowOf(folder).getNextStartedActivity());

        // The first back only leaves selection mode and restores the folder title; the second one
        // closes the screen.
        folder.onBackPressed();
        assertFalse(folder.isFinishing());
        assertEquals(View.GONE, folder.findViewById(R.id.toolbar_bottom).getVisibility());
        assertEquals("a", title(folder));
        folder.onBackPressed();
        assertTrue(folder.isFinishing());
    }

    @Test
    public void selectAllSelectsEveryVideoAndASecondTapClears() {
        VideoListActivity11 folder = VideoTest.openFolder(0);
        folder.findViewById(R.id.menu_allselect).performClick();
        assertEquals("3 selected", title(folder));
        assertEquals(3, folder.adapter.getSelectedCount());
        // A second select-all, with everything already selected, clears the selection and leaves
        // selection mode.
        folder.findViewById(R.id.menu_allselect).performClick();
        assertEquals(0, folder.adapter.getSelectedCount());
        assertEquals(View.GONE, folder.findViewById(R.id.toolbar_bottom).getVisibility());
    }

    /**
     * Opens the confirmation for the current selection and checks its text; the cast fails if
     * another dialog type comes up.
     */
    static AlertDialog askDelete(VideoListActivity11 folder) {
        folder.findViewById(R.id.menu_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        return ask;
    }

    @Test
    public void deleteAsksAndRemovesTheSelectedVideos() {
        VideoListActivity11 folder = VideoTest.openFolder(0);
        // Row 1 in name order is b.mp4.
        VideoTest.row(folder, 1).performLongClick();
        // Cancel removes nothing from the list or the store and keeps the selection, which the
        // confirmed delete below then uses.
        askDelete(folder).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(3, folder.adapter.getItemCount());
        assertEquals(3, videosInStore());

        askDelete(folder).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the delete finish before the rows are read.
        ShadowLooper.idleMainLooper();
        assertEquals("a.mkv c.mp4", names(folder));
        // The row is gone from the media store as well as from the list.
        assertEquals(2, videosInStore());
        assertEquals(View.GONE, folder.findViewById(R.id.toolbar_bottom).getVisibility());
        assertEquals(0, folder.adapter.getSelectedCount());
    }

    @Test
    public void deletingEveryVideoReturnsToTheFolderList() {
        VideoListActivity11 folder = VideoTest.openFolder(0);
        folder.findViewById(R.id.menu_allselect).performClick();
        // With all three deleted the folder is empty, and the screen closes rather than stay open
        // on an empty list.
        askDelete(folder).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, videosInStore());
        assertTrue(folder.isFinishing());
    }

    @Test
    public void shareSendsTheSelectedVideosAndEndsTheSelection() {
        VideoListActivity11 folder = VideoTest.openFolder(0);
        // Selects rows 0 and 2, which are a.mkv and c.mp4.
        VideoTest.row(folder, 0).performLongClick();
        VideoTest.row(folder, 2).performClick();
        folder.findViewById(R.id.menu_share).performClick();
        // Robolectric does not launch activities; the started intent is captured by the shadow and
        // read here.
        Intent chooser = shadowOf(folder).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent that carries the files.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // File URIs come in list order, a.mkv then c.mp4.
        assertEquals(Uri.fromFile(new File(movies, "a.mkv")), files.get(0));
        assertEquals(Uri.fromFile(new File(movies, "c.mp4")), files.get(1));
        assertEquals(2, files.size());
        // Sharing also ends selection mode and restores the title.
        assertEquals(0, folder.adapter.getSelectedCount());
        assertEquals("a", title(folder));
    }
}
