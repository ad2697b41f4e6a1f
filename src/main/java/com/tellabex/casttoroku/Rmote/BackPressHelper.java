/*
 * Finishes the given activity, returning to the screen below it.
 */
package com.tellabex.casttoroku.Rmote;

import android.app.Activity;

/**
 * Leaves a remote screen on the back arrow or the back key.
 */
public class BackPressHelper {

    public static void handleBackPress(Activity activity) {
        activity.finish();
    }
}
