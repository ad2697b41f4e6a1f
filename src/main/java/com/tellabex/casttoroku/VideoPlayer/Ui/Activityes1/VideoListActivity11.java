/*
 * Shows the videos of one folder in a two-column grid and lets the user play, sort, select, share
 * and delete them. onCreate reads the video list and the folder index from the launching intent.
 * It stores the list in the static mediaFiles and gives that same list to VideoListAdapter, so
 * sorting and deletion change what the grid shows once the adapter is notified. The options menu
 * opens dialogs whose listeners save sort and field choices to Prefs, and ApplySettingsTask turns
 * the field choices into per-field values before refreshing the grid. Deletion removes MediaStore
 * rows, drops the items from mediaFiles and writes the list back to DataStore.items at the folder
 * index.
 */
package com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.Splash.MyApplication;
import com.tellabex.casttoroku.VideoPlayer.widgets.ClearableAutoCompleteTextView;
import com.tellabex.casttoroku.VideoPlayer.widgets.CustomTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import adapters.VideoListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import comparators.SortComparators;
import data.DataHelper;
import data.DataStore;
import listeners.VideoPlayListener;
import model.MediaItem;
import util.Prefs;

public class VideoListActivity11 extends AppCompatActivity {

    public DataHelper dataHelper;
    public VideoListAdapter adapter;
    public Context context;
    /**
     * The six flags record which display fields the current ApplySettingsTask run found in the
     * stored selection. onOptionsItemSelected resets them to false before the Fields dialog opens,
     * because the task only ever sets them to true.
     */
    public boolean thumbnailChanged = false;
    public boolean lengthChanged = false;
    public boolean extensionChanged = false;
    public boolean resolutionChanged = false;
    public boolean locationChanged = false;
    public boolean sizeChanged = false;
    public CustomTextView locationText;
    /**
     * Static and shared with the adapter, which receives this same list object in onCreate.
     * Sorting or removing items here changes the grid as soon as the adapter is notified.
     */
    public static ArrayList<MediaItem> mediaFiles = new ArrayList<MediaItem>();
    public Toolbar toolbar;
    public CustomTextView selectionTitle;
    public ImageView searchIcon;
    public ClearableAutoCompleteTextView searchBox;
    public RecyclerView recyclerView;
    public RelativeLayout bottomBar;
    public ImageView selectAllIcon, deleteIcon, shareIcon;
    /**
     * Kept as a string because it comes from the "group_pos" extra. It is parsed with
     * Integer.valueOf or Integer.parseInt wherever an index is needed, so it must hold a decimal
     * number.
     */
    public String groupPosition = "0";
    public InterstitialAd interstitialAd;
    /**
     * savedExtras and selectedPosition keep the arguments of the last openVideo call, so they are
     * still available after an interstitial ad has been shown instead of the player.
     */
    public Bundle savedExtras;
    public int selectedPosition;
    public LinearLayout lastPlayLayout;

    /**
     * If an interstitial ad is loaded, it is shown and the player is not started here; otherwise
     * VideoPlayActivity1 starts at once with the position, the folder index, the type "folder" and
     * every extra from the caller. The position and extras are stored in fields first, and the ad
     * listener built in onCreate receives this activity.
     */
    public void openVideo(int pos, int tap, Bundle extras) {
        selectedPosition = pos;
        savedExtras = extras;


        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent mediaPlayerIntent = new Intent(this, VideoPlayActivity1.class);
            mediaPlayerIntent.putExtra("position", selectedPosition);
            mediaPlayerIntent.putExtra("group", groupPosition);
            mediaPlayerIntent.putExtra("type", "folder");
            mediaPlayerIntent.putExtras(savedExtras);

            // Request code 200 is the one onActivityResult checks for.
            startActivityForResult(mediaPlayerIntent, 200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the player launched with code 200 is handled, and handling
        // is limited to a log line.
        if (resultCode == RESULT_OK && requestCode == 200) {
            Log.i("jj", "onActivityResult: imagelistadapter");
        }
    }

    /**
     * While the adapter is in selection mode, back clears the selection and keeps the screen open;
     * otherwise normal back handling runs. Selection is cleared only when the list still has
     * items.
     */
    @Override
    public void onBackPressed() {
        if (!adapter.selectionMode) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (mediaFiles.size() > 0) {
            adapter.clearSelection();
        }
    }

    /**
     * Order matters here: the toolbar and views are bound first, then the list is read from the
     * intent, and only then are the adapter, bottom bar and ad set up. updateBottomBar needs both
     * the adapter and selectionTitle to exist already.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_video_list);

        context = getApplicationContext();


        // prepare action bar
        setupToolbar(false);

        findViewById(R.id.back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        locationText = findViewById(R.id.location);

        lastPlayLayout = findViewById(R.id.lin_last_play);

        recyclerView = findViewById(R.id.Image_recyclerview2);
        recyclerView.setVisibility(View.GONE);

        bottomBar = findViewById(R.id.toolbar_bottom);
        bottomBar.setVisibility(View.GONE);
        selectAllIcon = findViewById(R.id.menu_allselect);
        deleteIcon = findViewById(R.id.menu_delete);
        shareIcon = findViewById(R.id.menu_share);
        dataHelper = new DataHelper(getApplicationContext());
        Boolean mediaFound = dataHelper.hasMedia();

        try {
            // When extras exist, "FilesList" replaces the static list and "group_pos" replaces the
            // default "0". Any exception while reading the extras is swallowed, and the previous
            // static list stays in place.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                mediaFiles = new ArrayList<>();
                mediaFiles = (ArrayList<MediaItem>) bundle.getSerializable("FilesList");
                groupPosition = bundle.getString("group_pos");
            }
        } catch (Exception e) {
        }

        Log.e("TAG", "lin_video_cutter: " + mediaFiles.size() + " ?? " + groupPosition);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);

        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same list object as mediaFiles, and the folder index as an int. A
        // non-numeric group_pos would throw here.
        adapter = new VideoListAdapter(this, context, mediaFiles, Integer.valueOf(groupPosition));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        // The list must hold at least one item at this point. The parent directory of the first
        // video is shown as the folder location.
        File file = new File(mediaFiles.get(0).path);

        locationText.setText(file.getParent());
        // A stored location value of 4 means the Location field is switched on, because
        // ApplySettingsTask stores the field index 4 when Location is chosen and 50 otherwise.
        if (Prefs.getLocation(context, "location") == 4) {
            locationText.setVisibility(View.VISIBLE);
        } else {
            locationText.setVisibility(View.GONE);
        }


        lastPlayLayout.setOnClickListener(new LastPlayClickListener());


        setupClickListeners();

        updateBottomBar();
        Log.e("TAG", "run: " + new Random().nextInt(3));


        // The ad listener receives this activity, and the first interstitial request is sent right
        // away so an ad may be ready by the time a video is opened.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new VideoPlayListener(this));
        loadInterstitialAd();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is cleared before inflating so that items are not added twice, and the
        // "my_move" group is made visible.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_filie_list_settings, menu);
        menu.setGroupVisible(R.id.my_move, true);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
        } else if (i == R.id.sort_by) {
            // The dialog preselects the saved sort index. SortChoiceListener saves the new choice
            // and re-sorts the list.
            MaterialDialog sortBy = new MaterialDialog.Builder(this)
                    .title("Sort by")
                    .items(R.array.sort_by)
                    .itemsCallbackSingleChoice(Prefs.getSelectedIndex(context, "selected_index"),
                            new SortChoiceListener())
                    .show();

        } else if (i == R.id.fields) {
            // All six flags are reset before the dialog opens, because ApplySettingsTask only
            // raises them for the fields it finds in the stored selection.
            thumbnailChanged = false;
            lengthChanged = false;
            extensionChanged = false;
            resolutionChanged = false;
            locationChanged = false;
            sizeChanged = false;
            // The stored selection is a colon-separated list of field indices. For example, "0:4:"
            // splits into ["0","4"], because split drops the trailing empty piece, and becomes the
            // preselected items {0, 4}.
            String index = Prefs.getString(getApplicationContext(), "multiselected_index");
            String[] subStr = index.split(":");
            int length = subStr.length;
            Integer[] value = new Integer[length];
            for (int j = 0; j < subStr.length; j++) {
                if (subStr[j] != null) {
                    value[j] = Integer.parseInt(subStr[j]);
                }
            }

            MaterialDialog fields = new MaterialDialog.Builder(this)
                    .title("Fields")
                    .items(R.array.fields)
                    .itemsCallbackMultiChoice(value,
                            new FieldsMultiChoiceListener())
                    .positiveText("Ok")
                    .onPositive(new FieldsPositiveListener())
                    .negativeText("Cancle")
                    .alwaysCallMultiChoiceCallback()
                    .cancelListener(new CancelListener())
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Saves the chosen sort index, sorts mediaFiles in place with it, and redraws the grid.
     * Returning true accepts the choice.
     */
    public class SortChoiceListener implements MaterialDialog.ListCallbackSingleChoice {

        @Override
        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            Prefs.putInt(context, "selected_index", which);
            sortList(mediaFiles);
            adapter.notifyDataSetChanged();
            return true;
        }
    }

    /**
     * Rebuilds the colon-separated index string from the current checks and saves it. Example:
     * checks 1 and 5 give "1:" after the first step and "1:5:" after the second, and only the last
     * write remains. If nothing is checked, Prefs.DEFAULT_FIELDS is saved instead.
     */
    public class FieldsMultiChoiceListener implements MaterialDialog.ListCallbackMultiChoice {

        @Override
        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
            StringBuilder stringBuilder = new StringBuilder();
            if (which.length > 0) {
                for (Integer i : which) {
                    stringBuilder.append(i);
                    stringBuilder.append(":");
                    Prefs.putString(getApplicationContext(), "multiselected_index", stringBuilder.toString());
                }
            } else {
                Prefs.putString(getApplicationContext(), "multiselected_index", Prefs.DEFAULT_FIELDS);

            }

            return true; // allow selection
        }
    }

    /**
     * Turns the saved field selection into one preference per field, off the main thread, then
     * refreshes the grid on the main thread. A chosen field stores its own index from 0 to 5. A
     * field that was not chosen stores 10, 20, 30, 40, 50 or 60.
     */
    public class ApplySettingsTask extends AsyncTask<Void, Void, Void> {
        @Override
        //  before running code in separate thread
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        //The code to be executed in a background thread.
        public Void doInBackground(Void... params) {

            // Example: "0:4:" stores thumbnail 0 and location 4 and raises those two flags. The
            // checks below then store length 20, extension 30, resolution 40 and size 60.
            String index = Prefs.getString(context, "multiselected_index");
            String[] subStr = index.split(":");
            Integer[] value = new Integer[subStr.length];
            for (int j = 0; j < subStr.length; j++) {
                if (subStr[j] != null) {
                    value[j] = Integer.parseInt(subStr[j]);
                    if (value[j] == 0) {
                        Prefs.putThumbnail(context, "thumbnail", value[j]);
                        thumbnailChanged = true;
                    } else if (value[j] == 1) {
                        lengthChanged = true;
                        Prefs.putLength(context, "length", value[j]);
                    } else if (value[j] == 2) {
                        extensionChanged = true;
                        Prefs.putFileExtension(context, "file_extention", value[j]);
                    } else if (value[j] == 3) {
                        resolutionChanged = true;
                        Prefs.putResolution(context, "resolution", value[j]);
                    } else if (value[j] == 4) {
                        locationChanged = true;
                        Prefs.putLocation(context, "location", value[j]);
                    } else if (value[j] == 5) {
                        sizeChanged = true;
                        Prefs.putSize(context, "size", value[j]);
                    }
                }
            }
            // These defaults run after the loop, so they only cover fields that no index in the
            // selection matched.
            if (!thumbnailChanged) {
                Prefs.putThumbnail(context, "thumbnail", 10);
            }
            if (!lengthChanged) {
                Prefs.putLength(context, "length", 20);
            }
            if (!extensionChanged) {
                Prefs.putFileExtension(context, "file_extention", 30);
            }
            if (!resolutionChanged) {
                Prefs.putResolution(context, "resolution", 40);
            }
            if (!locationChanged) {
                Prefs.putLocation(context, "location", 50);
            }
            if (!sizeChanged) {
                Prefs.putSize(context, "size", 60);
            }

            return null;
        }

        @Override
        //runs on the UI thread after doInBackground method
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            Toast.makeText(getApplicationContext(), "Data Change", Toast.LENGTH_SHORT).show();

            // The location row follows the value just written: 4 shows it, and any other value
            // hides it.
            if (Prefs.getLocation(context, "location") == 4) {
                locationText.setVisibility(View.VISIBLE);
            } else {
                locationText.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ok starts ApplySettingsTask on a new task instance each time, because an AsyncTask can run
     * only once, and then closes the dialog.
     */
    public class FieldsPositiveListener implements MaterialDialog.SingleButtonCallback {

        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            new ApplySettingsTask().execute();
            dialog.dismiss();
        }
    }

    public class CancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
        }
    }

    /**
     * Redraws the grid when the screen returns, for example from the player, so changes to the
     * shared list or preferences made elsewhere appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
        Log.i("jj", "onActivityResult: onresume " + adapter.getCount());

    }

    /**
     * The bottom action bar is shown only while at least one item is selected; the last-play row
     * is hidden in both cases. The title shows "N selected" while the bar is visible and the first
     * video's title otherwise, so the list must not be empty.
     */
    public void updateBottomBar() {
        if (adapter.getSelectedCount() > 0) {
            bottomBar.setVisibility(View.VISIBLE);
            lastPlayLayout.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.GONE);
            lastPlayLayout.setVisibility(View.GONE);
        }
        if (bottomBar.getVisibility() == View.VISIBLE) {
            selectionTitle.setText(adapter.getSelectedCount() + " selected");
    } else {
        selectionTitle.setText(mediaFiles.get(0).title);
    }
    }

    /**
     * Writes the current list back to the folder entry in DataStore.items at groupPosition, so
     * other screens that read DataStore see the deletions.
     */
    public final void saveMediaList() {
        int position = Integer.parseInt(groupPosition);
        DataStore.items.get(position).files = mediaFiles;
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends a new ad request. onCreate calls this once, after the listener and ad unit have been
     * set.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void setupClickListeners() {
        selectAllIcon.setOnClickListener(new SelectAllClickListener());
        // Delete icon click listener
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is deleted until the user confirms with "Yes" in this dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(VideoListActivity11.this);
                alertDialog.setTitle(" Delete ");
                alertDialog.setMessage("Are you sure?");

                DeleteConfirmListener positiveClickListener = new DeleteConfirmListener();
                alertDialog.setPositiveButton("Yes", positiveClickListener);

                NegativeClickListener negativeClickListener = new NegativeClickListener();
                alertDialog.setNegativeButton("No", negativeClickListener);

                AlertDialog alertDialog2 = alertDialog.create();
                alertDialog2.show();
            }

            public class NegativeClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }

            public class DeleteConfirmListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Collects the adapter positions marked true. Each position goes into
                    // selectedPositions at the same index it has in the sparse array, and its item
                    // goes into selecteditem.
                    SparseBooleanArray selectedItemPositions = adapter.selectedItems;
                    int[] selectedPositions = new int[selectedItemPositions.size()];

                    ArrayList<MediaItem> selecteditem = new ArrayList<MediaItem>();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < selectedItemPositions.size(); i++) {
                        if (selectedItemPositions.valueAt(i)) {
                            selectedPositions[i] = selectedItemPositions.keyAt(i);
                            stringBuilder.append(selectedItemPositions.keyAt(i));
                            stringBuilder.append(":");
                            selecteditem.add(mediaFiles.get(selectedPositions[i]));
                            Log.e("selecteditem", String.valueOf(mediaFiles.get(selectedPositions[i]).path));
                        }
                    }

                    // The copy keeps the original positions valid while mediaFiles shrinks. Items
                    // are looked up by position in the copy and removed from mediaFiles by object,
                    // so removing one item does not shift the positions of the others.
                    ArrayList<MediaItem> filesList = new ArrayList<MediaItem>();
                    filesList.addAll(mediaFiles);

                    for (int pos = 0; pos < selectedPositions.length; pos++) {

                        MediaItem video = filesList.get(selectedPositions[pos]);
                        try {
                            File fileToDelete = new File(video.path);
                            if (fileToDelete.exists()) {
                                if (fileToDelete.isFile()) {
                                    // Only existing regular files reach the MediaStore delete.
                                    // Paths that no longer exist, or that are directories, skip it
                                    // but are still removed from the list below.
                                    deleteMediaFile(video.path);
                                }
                            }
                        } catch (Exception e) {
                            // Not deleted: the video stays in the list.
                            continue;
                        }
                        mediaFiles.remove(video);
                    }

                    // Saves the smaller list to DataStore before the selection is cleared or the
                    // screen is closed.
                    saveMediaList();

                    bottomBar.setVisibility(View.GONE);
                    if (mediaFiles.size() > 0) {
                        adapter.clearSelection();

                    } else {
                        // Every video of the folder is gone: back to the folder list.
                        finish();
                    }

                }
            }

        });
        // shareButton click listener
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SparseBooleanArray selectedItemPositions = adapter.selectedItems;
                int[] selectedPositions = new int[selectedItemPositions.size()];

                ArrayList<MediaItem> selecteditem = new ArrayList<MediaItem>();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectedItemPositions.size(); i++) {
                    if (selectedItemPositions.valueAt(i)) {
                        selectedPositions[i] = selectedItemPositions.keyAt(i);
                        stringBuilder.append(selectedItemPositions.keyAt(i));
                        stringBuilder.append(":");
                        selecteditem.add(mediaFiles.get(selectedPositions[i]));
                    }
                }

                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("video/*");
                ArrayList<Uri> files = new ArrayList<Uri>();

                for (int pos = 0; pos < selectedPositions.length; pos++) {
                    String path = mediaFiles.get(selectedPositions[pos]).path;
                    Log.e("path", path);

                    Uri uri = Uri.fromFile(new File(path));
                    files.add(uri);
                    Log.e("usi path", String.valueOf(uri));
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                }
                startActivity(Intent.createChooser(shareIntent,
                        "share Video!"));
                // Once the chooser has started, the selection is cleared and the bottom bar is
                // updated, so the screen goes back to normal mode.
                adapter.clearSelection();
                updateBottomBar();
            }
        });
    }

    /**
     * Binds the custom toolbar and its title view, and hides the search controls and the built-in
     * title. isRoot decides whether the home/up button and logo appear; onCreate passes false, so
     * they are hidden here.
     */
    public void setupToolbar(boolean isRoot) {
        // setup tool bar
        toolbar = findViewById(R.id.toolbar);

        selectionTitle = toolbar.findViewById(R.id.tv_tital);

        setSupportActionBar(toolbar);
        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_overflow));

        searchIcon = toolbar.findViewById(R.id.search_icon);
        searchBox = toolbar.findViewById(R.id.search_box);

        searchIcon.setVisibility(View.GONE);
        searchBox.setVisibility(View.GONE);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (isRoot) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayUseLogoEnabled(false);
        }
    }

    /**
     * Opens the player at position 0 with the type "lastplay" and the folder index. The saved
     * last-play path is looked up by the first video's title and compared with that item's
     * lastPlayPath, and both outcomes start the same intent. Nothing happens when the list is
     * empty.
     */
    public class LastPlayClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Log.e("TAG", "onBindViewHolder: " + mediaFiles.size());
            if (mediaFiles.size() > 0) {

                String lastPlayPath = Prefs.getLastPlayPath(context, mediaFiles.get(0).title);
                if (lastPlayPath.equals(mediaFiles.get(0).lastPlayPath)) {
                    Intent mediaPlayerIntent = new Intent(context, VideoPlayActivity1.class);
                    mediaPlayerIntent.putExtra("position", 0);
                    mediaPlayerIntent.putExtra("group", groupPosition);
                    mediaPlayerIntent.putExtra("type", "lastplay");

                    startActivityForResult(mediaPlayerIntent, 200);
                    return;
                    }
                Log.e("TAG", "onClick:------ 0000000000");

                Intent mediaPlayerIntent = new Intent(context, VideoPlayActivity1.class);
                mediaPlayerIntent.putExtra("position", 0);
                mediaPlayerIntent.putExtra("group", groupPosition);
                mediaPlayerIntent.putExtra("type", "lastplay");

                startActivityForResult(mediaPlayerIntent, 200);


            }
        }
    }

    /**
     * If every item is already selected, the selection is cleared. Otherwise each item with type 1
     * is selected, and after each step the bar visibility and the "N selected" title are updated
     * from the current count. Example: with 3 items of type 1 and 1 selected, the loop ends with 3
     * selected and the bar shown.
     */
    public class SelectAllClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            if (adapter.getSelectedCount() == mediaFiles.size()) {
                adapter.clearSelection();
            } else {

                boolean enabled;
                for (int i = 0; i < mediaFiles.size(); i++) {
                    if (mediaFiles.get(i).type == 1) {
                        adapter.setItemSelected(i, true);
                    }

                    enabled = (adapter.getSelectedCount() > 0);

                    if (enabled && bottomBar.getVisibility() == View.GONE) {
                        bottomBar.setVisibility(View.VISIBLE);
                    } else if (!enabled && bottomBar.getVisibility() == View.VISIBLE) {
                        bottomBar.setVisibility(View.GONE);
                    }
                    if (bottomBar.getVisibility() == View.VISIBLE) {
                        selectionTitle.setText(adapter.getSelectedCount() + " selected");
                    }
                }

            }
        }
    }

    /**
     * Removes the MediaStore entry for the path through deleteFromMediaStore.
     */
    public void deleteMediaFile(String filePath) {

        File file = new File(filePath);
        deleteFromMediaStore(file);
    }

    /**
     * Deletes external MediaStore rows whose _data column equals the file's canonical path. If
     * that fails, the absolute path is used instead. When the first delete removes no rows and the
     * two paths differ, for example because a symbolic link was resolved, a second delete is tried
     * with the absolute path.
     */
    public void deleteFromMediaStore(File fileToDelete) {
        ContentResolver contentResolver = MyApplication.getInstance().getApplicationContext().getContentResolver();
        String absolutePath = "";
        try {
            absolutePath = fileToDelete.getCanonicalPath();
        } catch (Exception e) {
            absolutePath = fileToDelete.getAbsolutePath();
        }
        if (contentResolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{absolutePath}) == 0 && !fileToDelete.getAbsolutePath().equals(absolutePath)) {
            contentResolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{fileToDelete.getAbsolutePath()});
        }
    }


    /**
     * Sorts the given list in place. Indices 0 to 6 follow R.array.sort_by; any other stored
     * value leaves the order unchanged.
     */
    public void sortList(ArrayList<MediaItem> mediaFiles) {
        // The list is sorted in place, so the adapter that holds this same list shows the new
        // order after notifyDataSetChanged. The stored index is read again for each comparison.
        if (Prefs.getSelectedIndex(context, "selected_index") == 0) {
            Collections.sort(mediaFiles, SortComparators.NAME_A_TO_Z);
        } else if (Prefs.getSelectedIndex(context, "selected_index") == 1) {
            Collections.sort(mediaFiles, SortComparators.NAME_Z_TO_A);
        } else if (Prefs.getSelectedIndex(context, "selected_index") == 2) {
            Collections.sort(mediaFiles, SortComparators.SIZE_SMALLEST_FIRST);
        } else if (Prefs.getSelectedIndex(context, "selected_index") == 3) {
            Collections.sort(mediaFiles, SortComparators.SIZE_LARGEST_FIRST);
        } else if (Prefs.getSelectedIndex(context, "selected_index") == 4) {
            Collections.sort(mediaFiles, SortComparators.LENGTH_SHORTEST_FIRST);
        } else if (Prefs.getSelectedIndex(context, "selected_index") == 5) {
            Collections.sort(mediaFiles, SortComparators.LENGTH_LONGEST_FIRST);
        } else if (Prefs.getSelectedIndex(context, "selected_index") == 6) {
            Collections.sort(mediaFiles, SortComparators.RESOLUTION_HIGHEST_FIRST);
        }
    }

}
