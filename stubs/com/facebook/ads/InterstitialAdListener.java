// Stand-in for the Facebook Audience Network SDK (an ad service, not available here): what an
// interstitial tells its listener.
package com.facebook.ads;

public interface InterstitialAdListener {
    /**
     * Only dismissal is declared here; the SDK's listener also has load, error, click and display
     * callbacks.
     */
    void onInterstitialDismissed(Ad ad);
}
