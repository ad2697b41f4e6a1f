/*
 * Relies wholly on DeviceListClickListener, which sends the tapped row's text to RemoteActivity.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllProjectorListClickListener extends DeviceListClickListener {

    public AllProjectorListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
