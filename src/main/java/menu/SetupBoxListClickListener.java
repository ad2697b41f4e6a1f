/*
 * Same as DeviceListClickListener: tapping a row opens the remote for that device.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class SetupBoxListClickListener extends DeviceListClickListener {

    public SetupBoxListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
