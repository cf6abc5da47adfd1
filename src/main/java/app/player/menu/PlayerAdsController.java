package app.player.menu;

import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.interstitial.Interstitial;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import core.AppContext;
import media.Movie;

/**
 * The ads the player shows before it switches to another title of its menu: the network named
 * by the settings, chosen by app.home.DialogActionClickListener kind 1; once the ad is done the
 * title plays and the controls come back.
 */
public class PlayerAdsController {
    public final Context context;
    /** The player the ads pause and resume. */
    public final EasyPlexMainPlayer playerHost;
    public final AppContext appContext;
    public final MaxRewardedAd appLovinAd;
    public final Interstitial appnextInterstitial;

    public PlayerAdsController(EasyPlexMainPlayer player, AppContext appContext) {
        this.context = player;
        this.playerHost = player;
        this.appContext = appContext;
        String appLovinUnit = appContext.getSettings().getApplovinRewardUnitId();
        this.appLovinAd = appLovinUnit == null ? null : MaxRewardedAd.getInstance(appLovinUnit, player);
        if (appLovinAd != null) {
            appLovinAd.loadAd();
        }
        String appnextPlacement = appContext.getSettings().getAppnextPlacementId();
        this.appnextInterstitial = appnextPlacement == null ? null : new Interstitial(player, appnextPlacement);
        if (appnextInterstitial != null) {
            appnextInterstitial.loadAd();
        }
    }

    /** The "watch an ad" button of a title: its ad listeners come back here once the ad is done. */
    public class RewardClickHandler {
        public final PlayerAdsController this$0 = PlayerAdsController.this;

        /** Plays the title in the player and gives the controls back. */
        public void onRewarded(Movie movie) {
            playerHost.getPlayerController().setActive(true);
            playerHost.playTitle(movie);
        }
    }
}
