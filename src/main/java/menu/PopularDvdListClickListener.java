/*
 * Reuses DeviceListClickListener as is, so a row tap opens RemoteActivity.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularDvdListClickListener extends DeviceListClickListener {

    public PopularDvdListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
