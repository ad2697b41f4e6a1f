/*
 * Robolectric tests for the home screen's four entries. Each entry must start its screen for a
 * result with request code 100. It starts at once when no interstitial is loaded, and only after
 * the loaded interstitial is dismissed otherwise. clickAndGetStarted clicks an entry and pops the
 * next activity started for a result, which is null when nothing was started.
 */
package com.tellabex.casttoroku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.tellabex.casttoroku.ActivityScreenMirroring.SplashScreenActivity;
import com.tellabex.casttoroku.Photo.MainActivity;
import com.tellabex.casttoroku.Rmote.Menu_Activity;
import com.tellabex.casttoroku.Splash.MyApplication;
import com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1.MainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Popping consumes the started intent, so each call sees only what the latest click started.
     */
    static ShadowActivity.IntentForResult clickAndGetStarted(SelectOptionActivity home, int entry) {
        home.findViewById(entry).performClick();
        return shadowOf(home).getNextStartedActivityForResult();
    }

    @Test
    public void eachEntryOpensItsScreenAtOnceWithoutAnInterstitial() {
        SelectOptionActivity home = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        int[] entries = {R.id.screenMirroring, R.id.photo, R.id.video, R.id.remote};
        Class<?>[] screens = {SplashScreenActivity.class, MainActivity.class, MainActivity1.class, Menu_Activity.class};
        // entries and screens are parallel arrays: entries[i] must open screens[i].
        for (int i = 0; i < entries.length; i++) {
            ShadowActivity.IntentForResult started = clickAndGetStarted(home, entries[i]);
            assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(100, started.requestCode);
        }
    }

    @Test
    public void loadedInterstitialOpensMirroringAndVideoOnlyOnceDismissed() {
        SelectOptionActivity home = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        int[] entries = {R.id.screenMirroring, R.id.video};
        Class<?>[] screens = {SplashScreenActivity.class, MainActivity1.class};
        for (int i = 0; i < entries.length; i++) {
            // Marked loaded before each click, so both entries take the ad path.
            MyApplication.interstitialAd.markLoaded();
            // Nothing may start while the ad is showing.
            assertNull(clickAndGetStarted(home, entries[i]));
            // Advances the main looper by one second, by which point the ad is expected to be
            // dismissed and the screen started.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(100, started.requestCode);
        }
    }
}
