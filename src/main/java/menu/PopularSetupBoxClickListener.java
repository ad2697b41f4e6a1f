/*
 * Counterpart of AllSetupBoxClickListener: popularSetupBoxButton is styled as active, its list is
 * shown and allSetupBoxList is hidden.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularSetupBoxClickListener extends ToggleClickListener {

    public PopularSetupBoxClickListener(Menu_List_Activity activity) {
        super(activity.popularSetupBoxButton, activity.allSetupBoxButton, activity.popularSetupBoxList, activity.allSetupBoxList);
    }
}
