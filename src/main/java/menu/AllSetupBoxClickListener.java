/*
 * Activates allSetupBoxButton: allSetupBoxList appears, popularSetupBoxList is hidden, and both
 * buttons swap styles.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllSetupBoxClickListener extends ToggleClickListener {

    public AllSetupBoxClickListener(Menu_List_Activity activity) {
        super(activity.allSetupBoxButton, activity.popularSetupBoxButton, activity.allSetupBoxList, activity.popularSetupBoxList);
    }
}
