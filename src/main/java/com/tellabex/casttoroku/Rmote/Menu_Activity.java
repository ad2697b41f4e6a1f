/*
 * Shows a menu of ten cards and a back button, all routed through one onClick. Card 1 opens
 * RemoteActivity and card 10 opens SettingActivity; cards 2 to 9 each store a number from 1 to 8
 * in the static MenuState.selectedMenu and then open Menu_List_Activity. Cards 2, 4, 6 and 8 first
 * check the shared interstitial ad in MyApplication and, when it is loaded, open the list only
 * once it is dismissed; otherwise they open the list at once and show a StartApp ad. onDestroy
 * detaches the listener those cards set on the shared ad.
 */
package com.tellabex.casttoroku.Rmote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.Splash.MyApplication;
import com.startapp.sdk.adsbase.StartAppAd;

import androidx.appcompat.app.AppCompatActivity;

import remote.MenuState;
import remote.RemoteActivity;

public class Menu_Activity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Card n, for n from 2 to 9, maps to selectedMenu n-1.
     */
    public LinearLayout card1,card2,card3,card4,card5,card6,card7,card8,card9,card10;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_);

        backButton = findViewById(R.id.back);
        // The activity itself handles every click and tells the views apart by id in onClick.
        backButton.setOnClickListener(this);


        card1 = findViewById(R.id.card_1);
        card1.setOnClickListener(this);

        card2 = findViewById(R.id.card_2);
        card2.setOnClickListener(this);

        card3 = findViewById(R.id.card_3);
        card3.setOnClickListener(this);

        card4 = findViewById(R.id.card_4);
        card4.setOnClickListener(this);

        card5 = findViewById(R.id.card_5);
        card5.setOnClickListener(this);

        card6 = findViewById(R.id.card_6);
        card6.setOnClickListener(this);

        card7 = findViewById(R.id.card_7);
        card7.setOnClickListener(this);

        card8 = findViewById(R.id.card_8);
        card8.setOnClickListener(this);

        card9 = findViewById(R.id.card_9);
        card9.setOnClickListener(this);

        card10 = findViewById(R.id.card_10);
        card10.setOnClickListener(this);

        MyApplication.loadBannerAd(this,findViewById(R.id.banneAds), findViewById(R.id.sbanneAds));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared ad outlives this screen, so it must not keep a listener that holds it.
        MyApplication.interstitialAd.setAdListener(null);
    }

    @Override
    public void onClick(View view) {

        // Ids with no case here do nothing.
        switch (view.getId()) {
            case  R.id.back:
                finish();
                break;
            case R.id.card_1:
                startActivity(new Intent(Menu_Activity.this, RemoteActivity.class));
                break;
            case R.id.card_2:
                // When the shared interstitial is loaded, navigation waits for its dismissal
                // through a listener set on that shared ad object.
                if (MyApplication.interstitialAd.isAdLoaded()) {
                    MyApplication.showLoadingAndAds(Menu_Activity.this);
                    MyApplication.interstitialAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            // A new ad is requested on dismissal so that the next gated card can
                            // find one loaded.
                            MyApplication.interstitialAd.loadAd();
                            MenuState.selectedMenu = 1;
                            // Menu_Activity.this is needed here because plain this inside the
                            // listener is the listener.
                            startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                        }
                    });
                } else {

                    // No ad ready: the list opens right away and a StartApp ad is shown after the
                    // start call.
                    MenuState.selectedMenu = 1;
                    startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                    StartAppAd.showAd(Menu_Activity.this);
                }
                break;
            // Cards 3, 5, 7 and 9 skip the ad and open the list directly.
            case R.id.card_3:
                MenuState.selectedMenu = 2;
                startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                break;
            case R.id.card_4:
                // Same ad gating as card 2, with selection 3.
                if (MyApplication.interstitialAd.isAdLoaded()) {
                    MyApplication.showLoadingAndAds(Menu_Activity.this);
                    MyApplication.interstitialAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            MyApplication.interstitialAd.loadAd();
                            MenuState.selectedMenu = 3;
                            startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                        }
                    });
                } else {

                    MenuState.selectedMenu = 3;
                    startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                    // Here this is the activity, the same as Menu_Activity.this.
                    StartAppAd.showAd(this);
                }
                break;
            case R.id.card_5:
                MenuState.selectedMenu = 4;
                startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                break;
            case R.id.card_6:
                // Same ad gating as card 2, with selection 5.
                if (MyApplication.interstitialAd.isAdLoaded()) {
                    MyApplication.showLoadingAndAds(Menu_Activity.this);
                    MyApplication.interstitialAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            MyApplication.interstitialAd.loadAd();
                            MenuState.selectedMenu = 5;
                            startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                        }
                    });
                } else {

                    MenuState.selectedMenu = 5;
                    startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                    StartAppAd.showAd(this);
                }
                break;
            case R.id.card_7:
                MenuState.selectedMenu = 6;
                startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                break;
            case R.id.card_8:
                // Same ad gating as card 2, with selection 7.
                if (MyApplication.interstitialAd.isAdLoaded()) {
                    MyApplication.showLoadingAndAds(Menu_Activity.this);
                    MyApplication.interstitialAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            MyApplication.interstitialAd.loadAd();
                            MenuState.selectedMenu = 7;
                            startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                        }
                    });
                } else {

                    MenuState.selectedMenu = 7;
                    startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                    StartAppAd.showAd(this);
                }
                break;
            case R.id.card_9:
                MenuState.selectedMenu = 8;
                startActivity(new Intent(Menu_Activity.this, Menu_List_Activity.class));
                break;
            case R.id.card_10:
                // Card 10 leaves selectedMenu unchanged.
                startActivity(new Intent(Menu_Activity.this,SettingActivity.class));
                break;
        }
    }
}
