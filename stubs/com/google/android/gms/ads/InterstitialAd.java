// Stand-in for Google Mobile Ads (an ad service, not available here). loadAd() loads nothing:
// isLoaded() answers false until a test calls markLoaded(). show() of a loaded ad tells the
// listener at once that it was closed, so the code after the ad runs.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is dropped here, so loadAd runs without one, which the library does not allow.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /** For tests only: acts as if an ad had arrived. */
    public void markLoaded() {
        loaded = true;
    }
}
