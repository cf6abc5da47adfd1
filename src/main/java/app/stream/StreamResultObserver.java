/*
 * Decides what happens once a movie's details arrive for streaming. getStreamingSource() chooses
 * which list must be non-empty: streaming links when it is 1, videos otherwise. After that, both
 * branches run the same gate built on getStreamingPremium(), the watch-ads-to-unlock setting and
 * f_2.f on the user preferences. The gate ends in playStream, a subscribe dialog tagged
 * "streaming", or a premium prompt. Subscription, errors and completion are ignored.
 */
package app.stream;

import app.ui.DialogHelper;
import media.Movie;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StreamResultObserver implements Observer {
    public final DetailsFragment.DetailsPresenter owner;

    public StreamResultObserver(DetailsFragment.DetailsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        Movie movie = (Movie) obj;
        DetailsFragment.DetailsPresenter presenter = this.owner;
        int i = presenter.outer.appConfig.getSettings().getStreamingSource();
        DetailsFragment fragment = presenter.outer;
        // The two branches differ only in the emptiness check, so a change to the premium gate has
        // to be made in both.
        if (i == 1) {
            if (movie.getStreamingLinks() == null || movie.getStreamingLinks().isEmpty()) {
                DialogHelper.showNoStream(fragment.context);
            } else if (movie.getStreamingPremium() == 1 && androidx.activity.f_2.f(fragment.userPrefs) == 1) {
                // For a premium stream with f_2.f returning 1, ads are released before playback.
                fragment.adsHelper.releaseAds();
                presenter.playStream(movie);
            } else if (fragment.appConfig.getSettings().getWatchAdsToUnlock() == 1 && movie.getStreamingPremium() != 1 && androidx.activity.f_2.f(fragment.userPrefs) == 0) {
                // With unlock set to 1, a non-premium stream and f_2.f returning 0, the user gets
                // the subscribe dialog.
                DetailsFragment.DetailsPresenter.showSubscribeDialog(movie, presenter, "streaming");
            } else if (fragment.appConfig.getSettings().getWatchAdsToUnlock() == 0 && movie.getStreamingPremium() == 0) {
                // Example: unlock 0 and streaming premium 0 play with no prompt.
                presenter.playStream(movie);
            } else if (androidx.activity.f_2.f(fragment.userPrefs) == 1 && movie.getStreamingPremium() == 0) {
                presenter.playStream(movie);
            } else {
                // Example: premium 1 with f_2.f returning 0 fails every check above and lands
                // here.
                DialogHelper.showPremium(fragment.context);
            }
        } else if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
            // With videos as the source, a null or empty list shows the no-stream message.
            DialogHelper.showNoStream(fragment.context);
        } else if (movie.getStreamingPremium() == 1 && androidx.activity.f_2.f(fragment.userPrefs) == 1) {
            fragment.adsHelper.releaseAds();
            presenter.playStream(movie);
        } else if (fragment.appConfig.getSettings().getWatchAdsToUnlock() == 1 && movie.getStreamingPremium() != 1 && androidx.activity.f_2.f(fragment.userPrefs) == 0) {
            DetailsFragment.DetailsPresenter.showSubscribeDialog(movie, presenter, "streaming");
        } else if (fragment.appConfig.getSettings().getWatchAdsToUnlock() == 0 && movie.getStreamingPremium() == 0) {
            presenter.playStream(movie);
        } else if (androidx.activity.f_2.f(fragment.userPrefs) == 1 && movie.getStreamingPremium() == 0) {
            presenter.playStream(movie);
        } else {
            DialogHelper.showPremium(fragment.context);
        }
    }

    @Override
    public final void onComplete() {
    }
}
