package com.applovin.exoplayer2.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.player.callbacks.CastController;
import h9.AnimeItem;

/**
 * The app's AdMob reward callback, kept by kind (the shrinker merged it into this package; no
 * ExoPlayer code). Kind 6, the only one constructed, is the "watch an ad to play" of a continue
 * watching card: once the reward is earned the card's item plays, as the card's other networks do
 * after their ad.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final int kind;
    public final Object owner;
    public final Object item;

    public RewardEarnedListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        ((CastController.PlayerCallbacks) owner).startPlayback((AnimeItem) item);
    }
}
