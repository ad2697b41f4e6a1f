/*
 * Mirror of AllDeviceClickListener: the popular device button and list become active, and the all
 * button and list inactive.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularDeviceClickListener extends ToggleClickListener {

    public PopularDeviceClickListener(Menu_List_Activity activity) {
        super(activity.popularDeviceButton, activity.allDeviceButton, activity.popularDeviceList, activity.allDeviceList);
    }
}
