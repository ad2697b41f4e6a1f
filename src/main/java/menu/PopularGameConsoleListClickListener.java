/*
 * Holds no logic of its own; a row tap launches RemoteActivity titled with that row.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularGameConsoleListClickListener extends DeviceListClickListener {

    public PopularGameConsoleListClickListener(Menu_List_Activity activity) {
        super(activity);
    }
}
