/*
 * Tapping popularAcButton shows popularAcList, hides allAcList and gives the two buttons opposite
 * styles.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularAcClickListener extends ToggleClickListener {

    public PopularAcClickListener(Menu_List_Activity activity) {
        super(activity.popularAcButton, activity.allAcButton, activity.popularAcList, activity.allAcList);
    }
}
