package app.stream;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.Movie;

/**
 * AppLovin MAX rewarded ad of a featured slide ("watch an ad to unlock", MultiActionClickListener
 * case 2): once the user is rewarded, the title plays by its type; a closed ad loads the next one.
 */
public final class MaxRewardListener implements MaxRewardedAdListener {
    public final Movie movie;
    public final AnimeEpisodeHandler.DetailFragmentHolder holder;
    public final String type;

    public MaxRewardListener(Movie movie, AnimeEpisodeHandler.DetailFragmentHolder holder, String type) {
        this.movie = movie;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        holder.playByType(movie, type);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        holder.outer.maxRewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
