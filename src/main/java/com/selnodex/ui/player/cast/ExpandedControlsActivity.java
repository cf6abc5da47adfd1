package com.selnodex.ui.player.cast;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selnodex.R;

import app.cast.CastListFragment;
import castqueue.CastQueueState;

/**
 * The cast controls, opened by "play now" on a cast queue menu and by a tap on the item playing in
 * the queue list: the item playing on the cast device with a play/pause button, and the queue
 * (CastListFragment) below. The screen follows the queue as it changes; with no cast device
 * connected it shows the queue kept from the last session and the button does nothing.
 */
public class ExpandedControlsActivity extends AppCompatActivity implements CastQueueState.QueueListener {

    public CastQueueState queueState;
    public ImageView image;
    public TextView title;
    public TextView subtitle;
    public ImageButton playPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        image = findViewById(R.id.cast_image);
        title = findViewById(R.id.cast_title);
        subtitle = findViewById(R.id.cast_subtitle);
        playPause = findViewById(R.id.cast_play_pause);
        queueState = CastQueueState.getInstance(this);
        playPause.setOnClickListener(view -> {
            RemoteMediaClient client = queueState.getRemoteMediaClient();
            if (client != null) {
                client.togglePlayback();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.cast_queue_container, new CastListFragment())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        queueState = CastQueueState.getInstance(this);
        queueState.addListener(this);
        onQueueDataChanged();
    }

    @Override
    protected void onStop() {
        queueState.removeListener(this);
        super.onStop();
    }

    /** Shows the current item (or the first one of a detached queue) and the playing state. */
    @Override
    public void onQueueDataChanged() {
        int position = queueState.getCurrentIndex();
        MediaQueueItem item = queueState.getItem(position >= 0 ? position : 0);
        MediaInfo media = item == null ? null : item.getMedia();
        MediaMetadata metadata = media == null ? null : media.getMetadata();
        title.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE));
        subtitle.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_SUBTITLE));
        if (metadata != null && !metadata.getImages().isEmpty()) {
            Glide.with(this).load(metadata.getImages().get(0).getUrl()).centerCrop().into(image);
        } else {
            image.setImageDrawable(null);
        }
        RemoteMediaClient client = queueState.getRemoteMediaClient();
        boolean playing = client != null && client.isPlaying();
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playPause.setEnabled(client != null);
    }
}
