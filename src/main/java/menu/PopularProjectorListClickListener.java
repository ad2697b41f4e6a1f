/*
 * A plain DeviceListClickListener for Menu_List_Activity; a row tap opens RemoteActivity with that
 * row's text.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularProjectorListClickListener extends DeviceListClickListener {

    public PopularProjectorListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
