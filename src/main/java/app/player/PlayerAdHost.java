package app.player;

import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.interstitial.Interstitial;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import core.AppContext;
import media.Movie;
import repository.ApiService;

/**
 * The ad the player shows before it switches to another title (app.stream.DialogActionClickListener
 * kind 2 picks the network named by the settings): the player is paused, and once the ad is done
 * the title plays and the controls come back.
 */
public class PlayerAdHost {
    public final EasyPlexMainPlayer activity;
    public final Context context;
    /** The player the ad pauses. */
    public final EasyPlexMainPlayer playerController;
    public final AppContext settingsManager;
    public final MaxRewardedAd maxInterstitialAd;
    public Interstitial appnextInterstitial;
    /** The player's repository: a title of its list is loaded through it by id. */
    public final ApiService repository;

    public PlayerAdHost(EasyPlexMainPlayer player, AppContext settingsManager) {
        this.activity = player;
        this.context = player;
        this.playerController = player;
        this.settingsManager = settingsManager;
        this.repository = player.requestHandler;
        String unitId = settingsManager.getSettings().getApplovinUnitId();
        this.maxInterstitialAd = unitId == null ? null : MaxRewardedAd.getInstance(unitId, player);
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
    }

    /** Plays the title the ad stood before and gives the controls back. */
    public void play(Movie movie) {
        playerController.getPlayerController().setActive(true);
        playerController.playTitle(movie);
    }

    /** The "watch an ad" button of a title; its listeners lead back to the host. */
    public class PlayerAdAction {
        public final PlayerAdHost host = PlayerAdHost.this;
        public final PlayerAdHost outer = PlayerAdHost.this;
    }
}
