/*
 * Resumes playback once an Appnext ad is closed, handing the episode captured at construction to
 * the activity's loadStream.
 */
package app.lanmezo.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import episodes.Episode2;

public final class EpisodeAdClosedListener implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final Episode2 item;

    public EpisodeAdClosedListener(EpisodeDetailsActivity activity, Episode2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onAdClosed() {
        this.activity.loadStream(this.item);
    }
}
