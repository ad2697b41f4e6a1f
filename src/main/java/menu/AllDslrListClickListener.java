/*
 * Has no behaviour of its own: taps go to DeviceListClickListener, which opens the remote.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllDslrListClickListener extends DeviceListClickListener {

    public AllDslrListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
