/*
 * Starts the app from its launcher intent under Robolectric and checks that it opens
 * SelectOptionActivity with its four entries visible and one banner child. It also prints the home
 * screen's view tree to standard output. print walks that tree depth first, writing one line per
 * view with its class, its id name, its text and whether it is shown.
 */
package com.tellabex.casttoroku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellabex.casttoroku.Splash.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaProvider;

/**
 * The README's start command: starts the app the way Android's launcher does and prints what the
 * home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        // Registers MediaProvider under the "media" authority, so content queries made during
        // launch resolve to it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so the test follows whichever activity is declared as the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(home instanceof SelectOptionActivity);
        System.out.println("Home screen:");
        // Starts at android.R.id.content, the parent of the layout set by setContentView, so the
        // window decoration is left out.
        print(home.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        for (int id : new int[]{R.id.screenMirroring, R.id.photo, R.id.video, R.id.remote}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.banneAds)).getChildCount());
    }

    static void print(View view, String indent) {
        // Views without an id print no id; getResourceEntryName gives the short name, for example
        // "photo" for R.id.photo.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.isShown() ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
