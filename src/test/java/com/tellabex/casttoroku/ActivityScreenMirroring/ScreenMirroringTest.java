/*
 * Robolectric tests for the screen-mirroring screens. They cover the splash screen's ad slots, its
 * link to InstructionActivity and its back arrow, and the instruction screen's device details,
 * wireless-display button and two exits. Each test builds a fresh activity with setup(), which
 * drives it to the resumed state. It then checks what the activity started, showed or toasted
 * through Robolectric shadows.
 */
package com.tellabex.casttoroku.ActivityScreenMirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellabex.casttoroku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenMirroringTest {

    @Test
    public void splashShowsAdAreasOpensInstructionAndGoesBack() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Each ad container is expected to hold exactly one child once setup has run.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.nativeAds)).getChildCount());
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.ad_view_container)).getChildCount());
        splash.findViewById(R.id.instruction).performClick();
        // The instruction screen must be started for a result, with request code 100.
        ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(InstructionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        splash.findViewById(R.id.back).performClick();
        // isFinishing turns true as soon as finish() is called.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void instructionShowsTheDevice() {
        InstructionActivity instruction = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        // Expected text is built from Build at run time, so the test holds for whatever values
        // Robolectric reports.
        assertEquals("Model: " + Build.MODEL, text(instruction, R.id.modelName));
        assertEquals("Product: " + Build.PRODUCT, text(instruction, R.id.productName));
        assertEquals("Android " + Build.VERSION.RELEASE, text(instruction, R.id.osVersionName));
        assertEquals("SDK " + Build.VERSION.SDK_INT, text(instruction, R.id.versionSDKVersion));
    }

    @Test
    public void widiTurnsWifiOnAndOpensDisplaySettings() {
        InstructionActivity instruction = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        WifiManager wifi = (WifiManager) instruction.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched off first, so the check after the click proves the button turned it
        // on.
        wifi.setWifiEnabled(false);
        instruction.findViewById(R.id.widiBtn).performClick();
        assertTrue(wifi.isWifiEnabled());
        // The button is expected to start this settings action.
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(instruction).getNextStartedActivity().getAction());
    }

    @Test
    public void widiWithNoDisplaySettingsSaysDeviceNotSupported() {
        InstructionActivity instruction = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The screen is expected to answer that with this toast.
        shadowOf(instruction.getApplication()).checkActivities(true);
        instruction.findViewById(R.id.widiBtn).performClick();
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowFinishesAndBackKeyLeavesWithResultOk() {
        InstructionActivity instruction = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        instruction.findViewById(R.id.back).performClick();
        assertTrue(instruction.isFinishing());

        // A second, fresh activity, because the first is already finishing.
        ActivityController<InstructionActivity> controller = Robolectric.buildActivity(InstructionActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        // The back key is expected to set RESULT_OK before finishing.
        controller.get().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        assertTrue(controller.get().isFinishing());
    }

    /**
     * Throws ClassCastException or NullPointerException when the id is missing or is not a
     * TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
