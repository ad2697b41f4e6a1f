/*
 * Only forwards the activity to DeviceListClickListener, whose row taps open RemoteActivity.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularDeviceListClickListener extends DeviceListClickListener {

    public PopularDeviceListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
