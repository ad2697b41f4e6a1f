/*
 * Selects popularDvdButton: popularDvdList becomes visible, allDvdList is hidden, and allDvdButton
 * is restyled as unselected.
 */
package menu;

import com.tellabex.casttoroku.Rmote.Menu_List_Activity;

public class PopularDvdClickListener extends ToggleClickListener {

    public PopularDvdClickListener(Menu_List_Activity activity) {
        super(activity.popularDvdButton, activity.allDvdButton, activity.popularDvdList, activity.allDvdList);
    }
}
