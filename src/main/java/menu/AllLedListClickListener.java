/*
 * Same as DeviceListClickListener: each tapped row opens the remote for it.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllLedListClickListener extends DeviceListClickListener {

    public AllLedListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
