/*
 * A DeviceListClickListener under another name; tapped rows open RemoteActivity.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllDvdListClickListener extends DeviceListClickListener {

    public AllDvdListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
