/*
 * Delegates entirely to DeviceListClickListener; a tapped row opens the remote.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularLedListClickListener extends DeviceListClickListener {

    public PopularLedListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
