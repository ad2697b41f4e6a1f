/*
 * Holds one process-wide interstitial in a static field, created and loaded once in onCreate and
 * shared by every screen through showLoadingAndAds. The banner and native helpers both go through
 * loadAd and differ only in ad size; both use the same banner placement string. instance is set in
 * onCreate, so getInstance returns null before then.
 */
package com.tellabex.casttoroku.Splash;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.Banner;
import com.tellabex.casttoroku.R;

/**
 * Loads the shared interstitial at start and puts the banner and native ad views into the
 * containers the screens hand in.
 */
public class MyApplication extends Application {

    public static InterstitialAd interstitialAd;
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial));
        interstitialAd.loadAd();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Shows a loading dialog for a second, then the interstitial, so callers can set the ad's
     * listener right after this call.
     */
    public static void showLoadingAndAds(final Activity activity) {
        final ProgressDialog loading = ProgressDialog.show(activity, null, "Loading Ads...");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loading.dismiss();
                // If the ad has not finished loading after the one-second wait, the dialog just
                // closes and no ad shows.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        }, 1000);
    }

    public static void loadBannerAd(Activity activity, RelativeLayout adContainer, RelativeLayout startAppContainer) {
        loadAd(activity, adContainer, startAppContainer, AdSize.BANNER_HEIGHT_50);
    }

    public static void loadNativeAd(Activity activity, RelativeLayout adContainer, RelativeLayout startAppContainer) {
        loadAd(activity, adContainer, startAppContainer, AdSize.RECTANGLE_HEIGHT_250);
    }

    public static void loadAd(Activity activity, RelativeLayout adContainer, RelativeLayout startAppContainer, AdSize size) {
        AdView adView = new AdView(activity, activity.getString(R.string.facebook_banner), size);
        // Each call adds new views without clearing either container; the StartApp Banner goes
        // into the second container alongside the Facebook view.
        adContainer.addView(adView);
        adView.loadAd();
        startAppContainer.addView(new Banner(activity));
    }
}
