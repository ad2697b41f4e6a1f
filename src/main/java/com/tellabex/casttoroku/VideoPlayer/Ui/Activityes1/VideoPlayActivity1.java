/*
 * Plays one video from VideoListActivity11's static mediaFiles list, so that screen must have
 * filled the list first. The index comes from the position extra, which defaults to 0, and
 * playback starts as soon as the screen is created.
 */
package com.tellabex.casttoroku.VideoPlayer.Ui.Activityes1;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.tellabex.casttoroku.R;

/**
 * Plays the video at extra "position" of the folder list shown in VideoListActivity11, with media
 * controls.
 */
public class VideoPlayActivity1 extends AppCompatActivity {

    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        videoView = findViewById(R.id.videoView);
        MediaController controller = new MediaController(this);
        // The controls are anchored to the video view.
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoPath(VideoListActivity11.mediaFiles.get(getIntent().getIntExtra("position", 0)).path);
        videoView.start();
    }
}
