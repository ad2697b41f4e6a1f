/*
 * Menu screen with four image buttons that all use this activity as their click listener, which
 * dispatches on the view id. Photo and remote open their screens at once, while screen mirroring
 * and video go through an ad first. When the shared interstitial from MyApplication is loaded,
 * showLoadingAndAds is called and a listener is installed that reloads the interstitial and starts
 * the target screen once the ad is dismissed. Otherwise the target starts immediately and a
 * StartApp ad is shown. Every launch uses request code 100, and results are ignored.
 */
package com.tellabex.casttoroku;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.tellabex.casttoroku.ActivityScreenMirroring.SplashScreenActivity;
import com.tellabex.casttoroku.Photo.MainActivity;
import com.tellabex.casttoroku.Rmote.Menu_Activity;
import com.tellabex.casttoroku.Splash.MyApplication;
import com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1.MainActivity1;
import com.startapp.sdk.adsbase.StartAppAd;

import androidx.appcompat.app.AppCompatActivity;

public class SelectOptionActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView screenMirroringButton;
    public ImageView photoButton;
    public ImageView videoButton;
    public ImageView remoteButton;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo:


                startActivityForResult(new Intent(SelectOptionActivity.this, MainActivity.class), 100);

                break;

            case R.id.remote:
                startActivityForResult(new Intent(SelectOptionActivity.this, Menu_Activity.class), 100);


                break;
            case R.id.screenMirroring:
                if (MyApplication.interstitialAd.isAdLoaded()) {
                    MyApplication.showLoadingAndAds(this);
                    // This listener replaces any earlier one on the shared ad, so after several
                    // taps only the last tapped target opens on dismissal; if the ad is never
                    // dismissed, the screen is never opened.
                    MyApplication.interstitialAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);

                            // Reloading here prepares the ad for the next tap that checks
                            // isAdLoaded.
                            MyApplication.interstitialAd.loadAd();
                            Intent i = new Intent(SelectOptionActivity.this, SplashScreenActivity.class);
                            startActivityForResult(i, 100);
                        }
                    });
                } else {

            // Without a loaded interstitial, the screen starts first and the StartApp ad is shown
            // right after.
            startActivityForResult(new Intent(SelectOptionActivity.this, SplashScreenActivity.class), 100);
            StartAppAd.showAd(this);
        }

                break;
            case R.id.video:
                // Same flow as screen mirroring, with MainActivity1 as the target.
                if (MyApplication.interstitialAd.isAdLoaded()) {
                    MyApplication.showLoadingAndAds(this);
                    MyApplication.interstitialAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);

                            MyApplication.interstitialAd.loadAd();
                            Intent i = new Intent(SelectOptionActivity.this, MainActivity1.class);
                            startActivityForResult(i, 100);
                        }
                    });
                } else {

            startActivityForResult(new Intent(SelectOptionActivity.this, MainActivity1.class), 100);
            StartAppAd.showAd(this);
        }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_option);


        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Banner loading is handed to MyApplication along with two views from this layout.
        MyApplication.loadBannerAd(SelectOptionActivity.this, findViewById(R.id.banneAds),
                findViewById(R.id.sbanneAds));
        screenMirroringButton = findViewById(R.id.screenMirroring);
        screenMirroringButton.setOnClickListener(this);
        photoButton = findViewById(R.id.photo);
        photoButton.setOnClickListener(this);
        videoButton = findViewById(R.id.video);
        videoButton.setOnClickListener(this);
        remoteButton = findViewById(R.id.remote);
        remoteButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared ad outlives this screen, so it must not keep a listener that holds it.
        MyApplication.interstitialAd.setAdListener(null);
    }

}
