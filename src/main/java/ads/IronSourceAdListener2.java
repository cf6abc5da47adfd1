/*
 * ironSource LevelPlay interstitial listener for one episode row. A ready interstitial is shown
 * right away through the static IronSource API. When it closes, the row's episode and position go
 * to the holder. Load and show failures do nothing, so in those cases no episode is handed on. The
 * context field is only stored.
 */
package ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Episode;

/**
 * ironSource interstitial of an episode row: shown once ready; the episode's servers are offered
 * when it closes.
 */
public final class IronSourceAdListener2 implements LevelPlayInterstitialListener {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final AdManager.AdManagerHolder holder;

    public IronSourceAdListener2(int position, Context context, Episode episode, AdManager.AdManagerHolder holder) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // This static call takes no placement name, so the SDK shows its default interstitial
        // placement.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // A close is the only path to the episode; a successful show alone does not open it.
        holder.playEpisode(episode, position);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
