/*
 * Edits one stored string, the TV address, kept in the default shared preferences under
 * KEY_ADDRESS. The field is filled from it on create and written back only when Save is tapped.
 */
package com.tellabex.casttoroku.Rmote;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tellabex.casttoroku.R;

/**
 * The address of the TV that the remote sends its keys to.
 */
public class SettingActivity extends AppCompatActivity {

    public static final String KEY_ADDRESS = "tv_address";

    public EditText addressText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        addressText = findViewById(R.id.address);
        // Shows an empty field until an address has been saved.
        addressText.setText(PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_ADDRESS, ""));
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the text with surrounding spaces trimmed; apply() writes in the
                // background, so the toast follows at once.
                PreferenceManager.getDefaultSharedPreferences(SettingActivity.this).edit()
                        .putString(KEY_ADDRESS, addressText.getText().toString().trim()).apply();
                Toast.makeText(SettingActivity.this, "Saved", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by Back drops any edit that has not been saved.
                finish();
            }
        });
    }
}
