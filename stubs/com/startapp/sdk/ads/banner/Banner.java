// Stand-in for the StartApp SDK (an ad service, not available here): a banner that loads
// nothing and so takes no room.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.view.View;

public class Banner extends View {
    public Banner(Activity activity) {
        super(activity);
        setVisibility(GONE);
    }
}
