/*
 * Behaves exactly like DeviceListClickListener; a tapped row opens RemoteActivity for it.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllAcListClickListener extends DeviceListClickListener {

    public AllAcListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
