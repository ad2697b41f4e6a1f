/*
 * Shows the device model, product, Android release and SDK level, and offers a button that turns
 * Wi-Fi on if needed and opens a wireless display screen. The button's listener calls
 * enableWifiAndCast, which calls openWifiDisplaySettings; that method tries three settings
 * destinations in turn and falls back to a toast. The back arrow finishes without setting a
 * result, while the back key sets RESULT_OK before handing off to the back dispatcher.
 */
package com.tellabex.casttoroku.ActivityScreenMirroring;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tellabex.casttoroku.R;

import androidx.appcompat.app.AppCompatActivity;

public class InstructionActivity extends AppCompatActivity {
    public ImageView backButton;
    public WifiManager wifiManager;
    public Button widiButton;
 @Override
 public void onCreate(Bundle bundle) {
  super.onCreate(bundle);
  setContentView(R.layout.activity_instruction);
  TextView modelName = findViewById(R.id.modelName);
  TextView productName = findViewById(R.id.productName);
  TextView osVersionName = findViewById(R.id.osVersionName);
  TextView sdkVersion = findViewById(R.id.versionSDKVersion);
  modelName.setText("Model: " + Build.MODEL);
  productName.setText("Product: " + Build.PRODUCT);
  osVersionName.setText("Android " + Build.VERSION.RELEASE);
  sdkVersion.setText("SDK " + Build.VERSION.SDK_INT);
  widiButton = findViewById(R.id.widiBtn);
  widiButton.setOnClickListener(new WidiClickListener());
  wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
  backButton = findViewById(R.id.back);
  backButton.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    InstructionActivity.this.finish();
   }
  });
 }

 public void onBackPressed() {
  // super.onBackPressed is not called here.
  setResult(RESULT_OK);
  // RESULT_OK is set before the hand-off so the caller's onActivityResult can receive it once this
  // screen closes.
  getOnBackPressedDispatcher().onBackPressed();
 }

 /**
  * Wi-Fi is switched on only when it is off, and the settings screen opens in both cases without
  * waiting for Wi-Fi to come up.
  */
 public void enableWifiAndCast() {
  if (this.wifiManager.isWifiEnabled()) {
   openWifiDisplaySettings();
   return;
  }
  this.wifiManager.setWifiEnabled(true);
  openWifiDisplaySettings();
 }

 // Tries the wireless display settings, then Samsung's picker, then the cast settings
 public void openWifiDisplaySettings() {
  try {
   startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
  } catch (ActivityNotFoundException e) {
   e.printStackTrace();
   try {
    // Any exception from this attempt, not only a missing activity, moves on to the cast settings.
    startActivity(getPackageManager().getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
   } catch (Exception e2) {
    try {
     startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
    } catch (Exception e4) {
     // Reached only when all three launch attempts have thrown.
     Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
    }
   }
  }
 }

 public class WidiClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {
   InstructionActivity.this.enableWifiAndCast();
  }
 }
}
