/*
 * Inherits everything from DeviceListClickListener; a row tap starts RemoteActivity with that
 * row's text.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllDeviceListClickListener extends DeviceListClickListener {

    public AllDeviceListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
