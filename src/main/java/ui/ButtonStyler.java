/*
 * Static helpers that resolve a drawable or color resource id through ContextCompat and apply it
 * to a button, and a helper that appends a new ListItem with the given name to a list.
 */
package ui;

import android.content.Context;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import menu.ListItem;

public class ButtonStyler {

    public static void setBackground(Context context, int drawable, Button button) {
        button.setBackground(ContextCompat.getDrawable(context, drawable));
    }

    public static void setTextColor(Context context, int color, Button button) {
        button.setTextColor(ContextCompat.getColor(context, color));
    }

    public static void addItem(String name, ArrayList<ListItem> items) {
        items.add(new ListItem(name));
    }
}
