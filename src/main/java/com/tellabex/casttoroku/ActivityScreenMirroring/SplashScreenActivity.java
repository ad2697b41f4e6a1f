/*
 * Entry screen that shows a native ad and an adaptive banner, then offers two buttons: one opens
 * InstructionActivity for a result with request code 100, and the other closes this screen.
 * onCreate does all the work in order. It loads the native ad through MyApplication, builds the
 * banner in code and adds it to its container, sizes the banner from the screen width, then loads
 * it.
 */
package com.tellabex.casttoroku.ActivityScreenMirroring;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.Splash.MyApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SplashScreenActivity extends Activity {
 public Button instructionButton;
 public ImageView backButton;
 public AdView bannerAd;
 public FrameLayout adContainer;

 /**
  * Returned results, including RESULT_OK from InstructionActivity, go to the superclass and are
  * not otherwise used.
  */
 public void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
 }

    public void onCreate(Bundle bundle) {
  super.onCreate(bundle);
  setContentView(R.layout.activity_splash_screen);

  MyApplication.loadNativeAd(SplashScreenActivity.this, findViewById(R.id.nativeAds),
                findViewById(R.id.sNativeAds));
     this.adContainer = findViewById(R.id.ad_view_container);
  // A new AdView is built on each onCreate, so a recreated activity creates and loads a fresh
  // banner.
  this.bannerAd = new AdView(this);
  this.bannerAd.setAdUnitId(getString(R.string.admob_banner));
  this.adContainer.addView(this.bannerAd);
  AdRequest.Builder requestBuilder = new AdRequest.Builder();
  requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
  AdRequest adRequest = requestBuilder.build();
        // Banner width in dp, taken from the screen width
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Pixels divided by density give dp, truncated toward zero: a 1080-pixel-wide screen at
        // density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size is assigned before bannerAd.loadAd is called with the request on the next line.
        this.bannerAd.setAdSize(adSize);
        this.bannerAd.loadAd(adRequest);
  this.instructionButton = findViewById(R.id.instruction);
  this.instructionButton.setOnClickListener(new View.OnClickListener() {
   public void onClick(View view) {
    startActivityForResult(new Intent(SplashScreenActivity.this, InstructionActivity.class), 100);
   }
  });
  this.backButton = findViewById(R.id.back);
  this.backButton.setOnClickListener(new View.OnClickListener() {
   public void onClick(View view) {
    SplashScreenActivity.this.finish();
   }
  });
 }

 public void onResume() {
  super.onResume();
 }
}
