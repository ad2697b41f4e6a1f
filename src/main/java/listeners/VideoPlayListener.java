/*
 * Ad callback for VideoListActivity11. When the ad closes, it reruns openVideo with the activity's
 * selectedPosition and savedExtras, which must be set before the ad is shown.
 */
package listeners;

import com.google.android.gms.ads.AdListener;
import com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1.VideoListActivity11;

/**
 * The folder screen's interstitial: once the ad is closed, the video that was tapped plays.
 */
public class VideoPlayListener extends AdListener {
    public VideoListActivity11 activity;

    public VideoPlayListener(VideoListActivity11 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The shown ad is no longer loaded, so openVideo starts the player this time.
        activity.openVideo(activity.selectedPosition, 1, activity.savedExtras);
    }
}
