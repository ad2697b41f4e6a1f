// Stand-in for the Facebook Audience Network SDK (an ad service, not available here). loadAd()
// loads nothing: isAdLoaded() answers false until a test calls markLoaded(). show() of a loaded
// ad tells the listener at once that it was dismissed, so the code after the ad runs.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private boolean loaded;
    private InterstitialAdListener listener;

    /**
     * Context and placement id are ignored here; the SDK keeps them to request ads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    /** For tests only: acts as if an ad had arrived. */
    public void markLoaded() {
        loaded = true;
    }
}
