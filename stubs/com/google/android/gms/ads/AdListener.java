// Stand-in for Google Mobile Ads (an ad service, not available here): ad callbacks that do
// nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdClosed exists here; the library's listener has more callbacks, such as onAdLoaded.
     */
    public void onAdClosed() {
    }
}
