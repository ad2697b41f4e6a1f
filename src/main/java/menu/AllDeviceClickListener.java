/*
 * Makes allDeviceButton the active one: it styles that button as selected, shows allDeviceList and
 * hides popularDeviceList.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllDeviceClickListener extends ToggleClickListener {

    public AllDeviceClickListener(Menu_List_Activity activity) {
        super(activity.allDeviceButton, activity.popularDeviceButton, activity.allDeviceList, activity.popularDeviceList);
    }
}
