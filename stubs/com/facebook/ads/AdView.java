// Stand-in for the Facebook Audience Network SDK (an ad service, not available here): an empty
// ad area of the ad size's height. loadAd() loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private final int heightDp;

    /**
     * The placement id is ignored here, while the SDK uses it to choose which ads to request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        heightDp = adSize.height;
    }

    public void loadAd() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                (int) (heightDp * getResources().getDisplayMetrics().density));
    }
}
