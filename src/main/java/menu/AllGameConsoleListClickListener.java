/*
 * Adds nothing to its parent; a tapped row's text becomes the remote's device extra.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllGameConsoleListClickListener extends DeviceListClickListener {

    public AllGameConsoleListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
