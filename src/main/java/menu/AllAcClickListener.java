/*
 * Toggle for the AC category's all button: it shows allAcList, hides popularAcList and restyles
 * both buttons.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllAcClickListener extends ToggleClickListener {

    public AllAcClickListener(Menu_List_Activity activity) {
        super(activity.allAcButton, activity.popularAcButton, activity.allAcList, activity.popularAcList);
    }
}
