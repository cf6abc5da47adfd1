package app.movies;

import com.google.android.gms.ads.FullScreenContentCallback;

import search.CommentOwner.MovieStreamPresenter;

/**
 * AdMob rewarded ad of a search row's "watch an ad to play" (AdActionClickListener action 6; the
 * reward itself starts the stream): once the ad is dismissed, the spent ad is dropped.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final MovieStreamPresenter presenter;

    public AdmobContentCallback(MovieStreamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        presenter.owner.rewardedAd = null;
    }
}
