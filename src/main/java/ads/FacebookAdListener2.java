/*
 * Meta Audience Network listener tied to one interstitial and one episode row. Once the stored ad
 * finishes loading it is shown at once. Dismissing it passes the row's episode and position to the
 * holder. Errors, clicks and impressions do nothing.
 */
package ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

/**
 * Meta Audience Network interstitial of an episode row: shown once loaded; the episode's servers
 * are offered when it is dismissed.
 */
public final class FacebookAdListener2 implements InterstitialAdListener {
    public final AdManager.AdManagerHolder holder;
    public final InterstitialAd ad;
    public final Episode episode;
    public final int position;
    public final Context context;

    public FacebookAdListener2(AdManager.AdManagerHolder holder, InterstitialAd ad, Episode episode, int position, Context context) {
        this.holder = holder;
        this.ad = ad;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        // This shows the stored ad field, not the loaded parameter, so the listener must be built
        // with the interstitial it is attached to.
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        holder.playEpisode(episode, position);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    @Override
    public void onError(Ad failed, AdError error) {
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad shown) {
    }
}
