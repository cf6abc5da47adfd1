/*
 * Runs the gated action when an Appodeal rewarded video finishes. It routes the movie either to a
 * featured-slide holder or to the details presenter, chosen by a type string. The other ad
 * callbacks do nothing, so a failed or unfinished video opens nothing.
 */
package app.stream;

import media.Movie;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoListener4 implements RewardedVideoCallbacks {
    public final DetailsFragment.DetailsPresenter adapter;
    public final String type;
    public final Movie movie;

    /**
     * The presenter constructor leaves holder null, which sends onRewardedVideoFinished to the
     * switch below.
     */
    public RewardedVideoListener4(Movie movie, DetailsFragment.DetailsPresenter detailsPresenter, String type) {
        this.adapter = detailsPresenter;
        this.type = type;
        this.movie = movie;
    }

    /** A featured slide of the home screen ("watch an ad to unlock", MultiActionClickListener case 2). */
    public AnimeEpisodeHandler.DetailFragmentHolder holder;

    /**
     * The holder constructor leaves adapter null. onRewardedVideoFinished checks holder first, so
     * adapter is never read on this path.
     */
    public RewardedVideoListener4(Movie movie, AnimeEpisodeHandler.DetailFragmentHolder holder, String type) {
        this.adapter = null;
        this.holder = holder;
        this.type = type;
        this.movie = movie;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        if (holder != null) {
            holder.playByType(movie, type);
            return;
        }
        // On the presenter path the type picks the opener, for example 'serie' calls openSerie. An
        // unknown type throws IllegalStateException.
        switch (type) {
            case "streaming":
                adapter.openStreaming(movie);
                break;
            case "anime":
                adapter.openAnime(movie);
                break;
            case "serie":
                adapter.openSerie(movie);
                break;
            case "movie":
                adapter.openMovie(movie);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }
}
