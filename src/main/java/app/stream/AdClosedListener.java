/*
 * Runs the follow-up step once an ad is closed. With action 0 the holder is a
 * CastQueueManager.DownloadRequester and the Episode2 is opened through it. With any other action
 * the holder is a StreamingetailsActivity and the Movie goes to its openStream.
 */
package app.stream;

import android.os.Parcelable;

import com.appnext.core.callbacks.OnAdClosed;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import episodes.Episode2;
import media.Movie;

public final class AdClosedListener implements OnAdClosed {
    /**
     * Must agree with the runtime types of holder and movie, because onAdClosed casts them without
     * checking.
     */
    public final int action;
    public final Object holder;
    public final Parcelable movie;

    public AdClosedListener(Object holder, Parcelable movie, int action) {
        this.action = action;
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public final void onAdClosed() {
        int action = this.action;
        Parcelable movie = this.movie;
        Object holder = this.holder;
        switch (action) {
            case 0:
                ((CastQueueManager.DownloadRequester) holder).openEpisode((Episode2) movie);
                return;
            default:
                StreamingetailsActivity activity = (StreamingetailsActivity) holder;
                Movie movieItem = (Movie) movie;
                int i = StreamingetailsActivity.adStatus;
                activity.openStream(movieItem);
                return;
        }
    }
}
