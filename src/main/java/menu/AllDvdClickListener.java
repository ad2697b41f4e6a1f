/*
 * Tapping allDvdButton shows allDvdList, hides popularDvdList and restyles both DVD buttons to
 * match.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class AllDvdClickListener extends ToggleClickListener {

    public AllDvdClickListener(Menu_List_Activity activity) {
        super(activity.allDvdButton, activity.popularDvdButton, activity.allDvdList, activity.popularDvdList);
    }
}
