/*
 * Lists ListItem rows in the platform one-line layout; each row shows the item's toString(), which
 * is its name.
 */
package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import menu.ListItem;

/**
 * A device list: one row per item, showing its name.
 */
public class ItemAdapter extends ArrayAdapter<ListItem> {

    public ItemAdapter(Context context, ArrayList<ListItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
