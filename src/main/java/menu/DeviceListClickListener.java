/*
 * Starts RemoteActivity for the tapped row, passing the row item's toString() under EXTRA_DEVICE;
 * with ItemAdapter rows, that is the ListItem's name. It works with any AdapterView and any
 * Activity, and the menu's list listeners reuse it unchanged.
 */
package menu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import remote.RemoteActivity;

/**
 * A device list's rows: the tapped device opens the remote, titled with its name.
 */
public class DeviceListClickListener implements AdapterView.OnItemClickListener {
    public Activity activity;

    public DeviceListClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, RemoteActivity.class);
        // getItemAtPosition reads the adapter's item, so the text comes from the data, not from
        // the row view.
        intent.putExtra(RemoteActivity.EXTRA_DEVICE, parent.getItemAtPosition(position).toString());
        activity.startActivity(intent);
    }
}
