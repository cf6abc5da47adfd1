package app.stream;

import com.appnext.core.callbacks.OnAdClosed;

import media.Movie;

/**
 * Appnext rewarded video of a featured slide (MultiActionClickListener case 2): when the ad
 * closes, the title plays by its type.
 */
public final class AppnextCloseCallback implements OnAdClosed {
    public final Movie movie;
    public final AnimeEpisodeHandler.DetailFragmentHolder holder;
    public final String type;

    public AppnextCloseCallback(Movie movie, AnimeEpisodeHandler.DetailFragmentHolder holder, String type) {
        this.movie = movie;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onAdClosed() {
        holder.playByType(movie, type);
    }
}
