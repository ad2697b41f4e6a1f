// Stand-in for Google Mobile Ads (an ad service, not available here): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width, and a height of about a tenth of it (50 to 90 dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context is ignored here; the library uses the device's screen to pick the height.
        return new AdSize(width, Math.max(50, Math.min(90, width / 10)));
    }
}
