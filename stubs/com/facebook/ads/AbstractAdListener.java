// Stand-in for the Facebook Audience Network SDK (an ad service, not available here): a listener
// whose callbacks do nothing until overridden.
package com.facebook.ads;

public abstract class AbstractAdListener implements InterstitialAdListener {
    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
