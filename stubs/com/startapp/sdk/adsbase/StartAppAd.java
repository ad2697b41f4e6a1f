// Stand-in for the StartApp SDK (an ad service, not available here): no ad ever loads, so there
// is nothing to show.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
