/*
 * Switches one category between two lists. The button this listener is attached to is passed
 * first, so one class serves both directions by swapping the constructor arguments. onClick
 * restyles both buttons through ButtonStyler and then flips the two lists' visibility.
 */
package menu;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.tellabex.casttoroku.R;

import ui.ButtonStyler;

/**
 * A toggle button of a category's popular/all pair: the tapped button gets list_bg_unselected
 * with white text and shows its list; its partner gets list_bg with black text and its list hides.
 */
public class ToggleClickListener implements View.OnClickListener {
    public Button button, partner;
    public ListView list, partnerList;

    public ToggleClickListener(Button button, Button partner, ListView list, ListView partnerList) {
        this.button = button;
        this.partner = partner;
        this.list = list;
        this.partnerList = partnerList;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the tapped view, but the stored buttons, not v, are the ones
        // restyled.
        ButtonStyler.setBackground(v.getContext(), R.drawable.list_bg_unselected, button);
        ButtonStyler.setTextColor(v.getContext(), R.color.white, button);
        ButtonStyler.setBackground(v.getContext(), R.drawable.list_bg, partner);
        ButtonStyler.setTextColor(v.getContext(), R.color.black, partner);
        list.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden list gives up its space.
        partnerList.setVisibility(View.GONE);
    }
}
