/*
 * Keeps DeviceListClickListener's behaviour unchanged; tapping a row launches the remote screen.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularDslrListClickListener extends DeviceListClickListener {

    public PopularDslrListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
