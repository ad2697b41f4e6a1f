/*
 * Turns each key button tap into an HTTP POST to the TV address saved in the default shared
 * preferences. onCreate shows the device name from the launching intent and wires the back arrow.
 * onKey reads the address on every tap, builds the URL on the UI thread and queues the request on
 * the single-thread sender. Failures come back to the UI thread as a toast.
 */
package remote;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tellabex.casttoroku.R;
import com.tellabex.casttoroku.Rmote.SettingActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A TV remote. Each key is sent to the TV at the address stored in Settings as a key press of the
 * TV's HTTP control protocol: POST http://ADDRESS:8060/keypress/KEY, KEY being the button's tag.
 */
public class RemoteActivity extends AppCompatActivity {

    /**
     * Intent extra holding the name shown as the title; when it is absent, the layout's own title
     * text stays.
     */
    public static final String EXTRA_DEVICE = "device";
    public static final int DEFAULT_PORT = 8060;

    /** One thread, so that key presses reach the TV in the order they were made. */
    public final ExecutorService sender = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);
        String device = getIntent().getStringExtra(EXTRA_DEVICE);
        if (device != null) {
            ((TextView) findViewById(R.id.remoteTitle)).setText(device);
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets key presses already queued finish, but accepts no new ones.
        sender.shutdown();
    }

    /** A key button's click, named in the layout. */
    public void onKey(View key) {
        // Read on every tap, so an address saved in Settings takes effect without reopening this
        // screen; the empty default means none is saved.
        final String address = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(SettingActivity.KEY_ADDRESS, "");
        if (address.isEmpty()) {
            Toast.makeText(this, "Set the TV's address in Settings", Toast.LENGTH_LONG).show();
            return;
        }
        // An address may carry its own port.
        final String url = "http://" + (address.contains(":") ? address : address + ":" + DEFAULT_PORT)
                + "/keypress/" + key.getTag();
        // Network I/O must not run on the UI thread, so the request runs on the sender, which
        // captures the final url and address.
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(3000);
                    connection.setReadTimeout(3000);
                    // getResponseCode sends the POST and waits, within the 3000 ms timeouts; a
                    // refused or timed-out connection throws IOException.
                    int code = connection.getResponseCode();
                    connection.disconnect();
                    // Any status other than 200 becomes an IOException, so it takes the same toast
                    // path as a network failure.
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + code);
                    }
                } catch (IOException e) {
                    // Toasts must be shown from the UI thread, so the message is posted back
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(RemoteActivity.this, "Can't reach the TV at " + address,
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }
}
