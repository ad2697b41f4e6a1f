/*
 * Identical to DeviceListClickListener: the tapped row's text titles the opened remote.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllCableListClickListener extends DeviceListClickListener {

    public AllCableListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
