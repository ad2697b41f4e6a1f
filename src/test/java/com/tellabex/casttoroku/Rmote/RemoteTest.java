/*
 * Robolectric tests for the remote screens: the menu's cards, the category list with its Popular
 * and All toggles, the device remote's key sends, and the settings screen's address. Cards,
 * layouts, buttons and lists sit in parallel arrays indexed by category minus one, so index i
 * belongs to MenuState.selectedMenu i + 1. Key sends run on RemoteActivity.sender, off the UI
 * thread. The key tests therefore wait on that same executor before checking results, and talk to
 * a StandInTv at the stored address.
 */
package com.tellabex.casttoroku.Rmote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.Splash.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import remote.MenuState;
import remote.RemoteActivity;
import tv.StandInTv;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    /**
     * card_2 to card_9 open categories 1 to 8; card_1 opens the remote and card_10 opens the
     * settings.
     */
    static final int[] CARDS = {R.id.card_2, R.id.card_3, R.id.card_4, R.id.card_5, R.id.card_6, R.id.card_7, R.id.card_8, R.id.card_9};
    static final int[] LAYOUTS = {R.id.lin_1, R.id.lin_2, R.id.lin_3, R.id.lin_4, R.id.lin_5, R.id.lin_6, R.id.lin_7, R.id.lin_8};
    static final int[] POPULAR_BUTTONS = {R.id.btn_popularsetupbox, R.id.btn_popularac, R.id.btn_populardevice, R.id.btn_populardvd,
            R.id.btn_populardslr, R.id.btn_popularprojector, R.id.btn_populargameconsole, R.id.btn_popularled};
    static final int[] ALL_BUTTONS = {R.id.btn_allsetupox, R.id.btn_allac, R.id.btn_alldevice, R.id.btn_alldvd,
            R.id.btn_alldslr, R.id.btn_allprojector, R.id.btn_allgameconsole, R.id.btn_allled};
    /**
     * Popular lists use the odd ids and All lists the even ids, paired per category: category 1
     * has list_1 and list_2.
     */
    static final int[] LISTS = {R.id.list_1, R.id.list_3, R.id.list_5, R.id.list_7, R.id.list_9, R.id.list_11, R.id.list_13, R.id.list_15};
    static final int[] ALL_LISTS = {R.id.list_2, R.id.list_4, R.id.list_6, R.id.list_8, R.id.list_10, R.id.list_12, R.id.list_14, R.id.list_16};

    /**
     * selectedMenu is set before the activity is built, because the list screen reads it as it is
     * created.
     */
    static Menu_List_Activity listOf(int category) {
        MenuState.selectedMenu = category;
        return Robolectric.buildActivity(Menu_List_Activity.class).setup().get();
    }

    static String started(android.app.Activity activity) {
        // Pops the next started intent; it throws NullPointerException if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuCardsOpenRemoteListsAndSettings() {
        Menu_Activity menu = Robolectric.buildActivity(Menu_Activity.class).setup().get();
        menu.findViewById(R.id.card_1).performClick();
        assertEquals(RemoteActivity.class.getName(), started(menu));
        for (int i = 0; i < CARDS.length; i++) {
            menu.findViewById(CARDS[i]).performClick();
            assertEquals(Menu_List_Activity.class.getName(), started(menu));
            // CARDS[i] is expected to store category i + 1.
            assertEquals(i + 1, MenuState.selectedMenu);
        }
        menu.findViewById(R.id.card_10).performClick();
        assertEquals(SettingActivity.class.getName(), started(menu));

        // With an interstitial loaded, the click starts nothing until the main looper has run for
        // a second.
        MyApplication.interstitialAd.markLoaded();
        menu.findViewById(R.id.card_6).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Menu_List_Activity.class.getName(), started(menu));
        // card_6 is CARDS[4], so it selects category 5.
        assertEquals(5, MenuState.selectedMenu);

        menu.findViewById(R.id.back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void listShowsTheTappedCategoryAndItsButtonsSwitchLists() {
        for (int i = 0; i < 8; i++) {
            Menu_List_Activity list = listOf(i + 1);
            for (int layout : LAYOUTS) {
                // Only the selected category's layout is visible; the other seven are GONE.
                assertEquals(layout == LAYOUTS[i] ? View.VISIBLE : View.GONE, list.findViewById(layout).getVisibility());
            }
            ListView popular = list.findViewById(LISTS[i]);
            ListView all = list.findViewById(ALL_LISTS[i]);
            assertTrue(popular.getAdapter().getCount() > 0);
            Button popularButton = list.findViewById(POPULAR_BUTTONS[i]);
            Button allButton = list.findViewById(ALL_BUTTONS[i]);

            // Choosing All shows its list, hides Popular and gives All the white text and Popular
            // the black. Choosing Popular below reverses both.
            allButton.performClick();
            assertEquals(View.VISIBLE, all.getVisibility());
            assertEquals(View.GONE, popular.getVisibility());
            assertEquals(Color.WHITE, allButton.getCurrentTextColor());
            assertEquals(Color.BLACK, popularButton.getCurrentTextColor());

            popularButton.performClick();
            assertEquals(View.GONE, all.getVisibility());
            assertEquals(View.VISIBLE, popular.getVisibility());
            assertEquals(Color.WHITE, popularButton.getCurrentTextColor());
            assertEquals(Color.BLACK, allButton.getCurrentTextColor());
        }
    }

    @Test
    public void backArrowAndBackKeyLeaveTheList() {
        Menu_List_Activity list = listOf(3);
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
        list = listOf(3);
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void tappingADeviceOpensItsRemote() {
        Menu_List_Activity list = listOf(2);
        ListView all = list.findViewById(R.id.list_4);
        // Item click with a null view at position 3 and id 3 in category 2's All list, which is
        // expected to be Carrier ACM1.
        all.performItemClick(null, 3, 3);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), intent.getComponent().getClassName());
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, intent).setup().get();
        // The name is expected to arrive in the EXTRA_DEVICE extra and become the remote's title.
        assertEquals("Carrier ACM1", ((TextView) remote.findViewById(R.id.remoteTitle)).getText().toString());
    }

    static void storeAddress(String address) {
        // commit returns once the value is stored, so the activity built next reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SettingActivity.KEY_ADDRESS, address).commit();
    }

    @Test
    public void eachKeyReachesTheTv() throws Exception {
        StandInTv tv = new StandInTv();
        // finally stops the TV even when an assertion fails, so it never outlives the test.
        try {
            storeAddress(tv.address());
            RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
            String[] keys = {"Power", "Home", "Back", "Up", "Down", "Left", "Right", "Select", "Play", "VolumeUp", "VolumeDown", "VolumeMute"};
            for (String key : keys) {
                // Buttons are found by tag, the same string that RemoteActivity puts in the URL.
                remote.findViewById(android.R.id.content).findViewWithTag(key).performClick();
                // poll waits up to five seconds for the sent key and returns null on timeout,
                // which fails the check.
                assertEquals(key, tv.keys.poll(5, TimeUnit.SECONDS));
            }
            // The sender runs one task at a time, so this empty task finishes only after every
            // earlier send.
            remote.sender.submit(() -> { }).get();
        } finally {
            tv.stop();
        }
    }

    @Test
    public void keyWithoutAddressOrTvSaysSo() throws Exception {
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        // No address is stored yet, so the toast appears before anything is sent.
        remote.findViewById(android.R.id.content).findViewWithTag("Home").performClick();
        assertEquals("Set the TV's address in Settings", ShadowToast.getTextOfLatestToast());

        // Takes the TV's address and then stops it, so a send to that address is expected to fail.
        StandInTv tv = new StandInTv();
        String address = tv.address();
        tv.stop();
        storeAddress(address);
        remote.findViewById(android.R.id.content).findViewWithTag("Home").performClick();
        // Waits for the failing send, then runs the toast it posted to the main looper.
        remote.sender.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        assertEquals("Can't reach the TV at " + address, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsShowAndSaveTheAddress() {
        // Stored before the screen is built, so the field must show it on open.
        storeAddress("127.0.0.2");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EditText address = settings.findViewById(R.id.address);
        assertEquals("127.0.0.2", address.getText().toString());
        // An address that carries its own port must be saved exactly as typed.
        address.setText("127.0.0.1:8060");
        settings.findViewById(R.id.save).performClick();
        assertEquals("127.0.0.1:8060", PreferenceManager.getDefaultSharedPreferences(settings)
                .getString(SettingActivity.KEY_ADDRESS, null));
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }
}
