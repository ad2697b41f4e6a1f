/*
 * Does what DeviceListClickListener does: a tapped row opens the remote.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularAcListClickListener extends DeviceListClickListener {

    public PopularAcListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
