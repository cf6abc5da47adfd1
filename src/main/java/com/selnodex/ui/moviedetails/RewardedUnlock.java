package com.selnodex.ui.moviedetails;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import core.AppContext;

/**
 * The rewarded ad a details screen keeps ready for "watch an ad to unlock": loaded with the
 * settings' AdMob rewarded unit, shown on demand, and reloaded after each showing. release()
 * drops it for a subscriber (who gets no ads); reset() forgets an unlock before the next gated
 * action.
 */
public final class RewardedUnlock {

    public final Activity activity;
    public final AppContext settings;
    public RewardedAd rewardedAd;
    /** Set when the user earned the reward; reset() clears it. */
    public boolean unlocked;
    public boolean released;

    public RewardedUnlock(Activity activity, AppContext settings) {
        this.activity = activity;
        this.settings = settings;
    }

    /** Loads the next ad unless one is ready or ads were released. */
    public void load() {
        if (released || rewardedAd != null) {
            return;
        }
        String unit = settings.getSettings().getAdUnitIdRewarded();
        RewardedAd.load(activity, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                rewardedAd = null;
            }
        });
    }

    /** Shows the ad; onReward runs once the user earned the reward. */
    public void show(Runnable onReward) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            load();
            return;
        }
        rewardedAd = null;
        ad.show(activity, reward -> {
            unlocked = true;
            onReward.run();
            load();
        });
    }

    /** Drops the loaded ad; a subscriber watches without ads. */
    public void release() {
        released = true;
        rewardedAd = null;
    }

    /** Forgets an earlier unlock. */
    public void reset() {
        unlocked = false;
    }
}
