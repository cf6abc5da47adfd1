/*
 * Click handler for dialog buttons whose constructor kind picks one of four actions, each ending
 * by dismissing the dialog it was given. Kind 0 opens an episode from an episode row, kind 1 opens
 * a trailer link, kind 2 pauses the player and shows an interstitial from the network named in
 * settings, and any other kind shows a rewarded ad on a StreamingetailsActivity. The two untyped
 * fields carry the per-kind payload, with target holding the owning holder, host or activity and
 * data holding the item. Both are cast inside onClick, so the objects passed to the constructor
 * must match the kind.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Random;

import media.Movie;
import app.stream.AdClickedCallback;
import app.stream.AdLoadedCallback;
import app.stream.AdOpenedCallback;
import player.PlayerActivityContract;
import episodes.Episode2;
import app.player.AdmobAdListener;
import app.player.ApplovinAdListener;
import app.player.AppodealAdListener2;
import app.player.FacebookAdListener;
import app.player.IronSourceAdListener;
import app.player.PlayerAdHost;
import app.player.UnityAdListener;
import app.player.VungleAdListener;
import app.player.listeners.AdClosedCallback;
import app.player.listeners.AdErrorCallback;
import core.AppContext;
import app.streaming.listeners.AppodealRewardListener;
import app.streaming.listeners.IronSourceRewardListener;
import app.streaming.listeners.MaxRewardListener;
import app.streaming.listeners.UnityShowListener;
import app.trailer.TrailerHost;
import app.ui.AppUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the rewarded-ad
     * branch.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 expects target to be an EpisodesAdapter.EpisodeViewHolder and data an
                // Episode2; any other types throw ClassCastException here.
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) obj2;
                Episode2 episode2 = (Episode2) obj;
                EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
                Context context2 = episodesAdapter.context;
                String title = episode2.getTitle();
                // The episode is opened with the owning adapter's context and config and the
                // episode's own title.
                AppUtils.openEpisode(context2, title, episode2, episodesAdapter.appConfig);
                this.dialog.dismiss();
                return;
            case 1:
                // Kind 1 expects target to be a TrailerHost.TrailerAction and data the trailer
                // link as a String.
                TrailerHost.TrailerAction trailerAction = (TrailerHost.TrailerAction) obj2;
                String link = (String) obj;
                TrailerHost trailerHost = trailerAction.host;
                // Context, media and settings all come from the action's host; the last two
                // arguments are passed as null and false.
                AppUtils.openTrailer(trailerHost.context, link, trailerHost.media, trailerHost.settingsManager, null, false);
                this.dialog.dismiss();
                return;
            case 2:
                // Kind 2 expects a PlayerAdHost.PlayerAdAction and the Movie being played; the
                // host's playerController must be an EasyPlexMainPlayer for the pause call to
                // succeed.
                PlayerAdHost.PlayerAdAction playerAdAction = (PlayerAdHost.PlayerAdAction) obj2;
                Movie movie = (Movie) obj;
                PlayerAdHost playerAdHost = playerAdAction.host;
                ((EasyPlexMainPlayer) playerAdHost.playerController).pausePlayback();
                // Playback has already been paused at this point, so every network branch, and
                // also a network name that matches none, leaves the player paused.
                AppContext appContext = playerAdHost.settingsManager;
                String network = appContext.getSettings().getPlayerAdNetwork();
                Context context3 = playerAdHost.context;
                // The network name from settings is compared with one resource string per network
                // in turn; the first match wins, and a name matching none shows no ad but still
                // dismisses the dialog.
                if (context3.getString(R.string.applovin).equals(network)) {
                    // The AppLovin ad is shown first and its listener, built from the action and
                    // movie, is attached afterwards.
                    playerAdHost.maxInterstitialAd.showAd();
                    playerAdHost.maxInterstitialAd.setListener(new ApplovinAdListener(playerAdAction, movie));
                } else if (context3.getString(R.string.vungle).equals(network)) {
                    ((EasyPlexMainPlayer) playerAdHost.playerController).pausePlayback();
                    ((PlayerActivityContract) ((EasyPlexMainPlayer) context3).getPlayerContract()).setPlaying(false);
                    // Before this call the host context was cast to EasyPlexMainPlayer and its
                    // player contract set to not playing; the IronSource, Appnext and Unity
                    // branches do the same, so in those branches the context must be that player
                    // activity.
                    Vungle.playAd(appContext.getSettings().getVungleInterstitialPlacement(), new AdConfig(), new VungleAdListener(playerAdAction, movie));
                } else if (context3.getString(R.string.ironsource).equals(network)) {
                    ((EasyPlexMainPlayer) playerAdHost.playerController).pausePlayback();
                    ((PlayerActivityContract) ((EasyPlexMainPlayer) context3).getPlayerContract()).setPlaying(false);
                    // IronSource is only asked to load here; the LevelPlay listener, given the
                    // host and movie, is registered after the load call.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(playerAdHost, movie));
                } else {
                    if (context3.getString(R.string.appnext).equals(network)) {
                        ((EasyPlexMainPlayer) playerAdHost.playerController).pausePlayback();
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) context3).getPlayerContract()).setPlaying(false);
                        // A new Appnext interstitial is created from the placement in settings on
                        // every click and stored on the host, replacing any earlier one.
                        Interstitial interstitial = new Interstitial(context3, appContext.getSettings().getAppnextPlacement());
                        playerAdHost.appnextInterstitial = interstitial;
                        interstitial.loadAd();
                        // showAd follows loadAd directly, and all five callbacks are attached
                        // after both calls; only the closed callback receives the host and movie.
                        playerAdHost.appnextInterstitial.showAd();
                        playerAdHost.appnextInterstitial.setOnAdLoadedCallback(new AdLoadedCallback(2));
                        playerAdHost.appnextInterstitial.setOnAdOpenedCallback(new AdOpenedCallback(2));
                        playerAdHost.appnextInterstitial.setOnAdClickedCallback(new AdClickedCallback(2));
                        playerAdHost.appnextInterstitial.setOnAdClosedCallback(new AdClosedCallback(playerAdHost, movie, 1));
                        playerAdHost.appnextInterstitial.setOnAdErrorCallback(new AdErrorCallback(1));
                    } else if (context3.getString(R.string.unityads).equals(network)) {
                        ((EasyPlexMainPlayer) playerAdHost.playerController).pausePlayback();
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) context3).getPlayerContract()).setPlaying(false);
                        // A null Unity placement shows the not-ready message instead of loading;
                        // any non-null value, even an empty one, goes to UnityAds.load.
                        if (appContext.getSettings().getUnityInterstitialPlacement() == null) {
                            AppUtils.showMessage(context3, context3.getString(R.string.rewards_ads_not_ready));
                        } else {
                            UnityAds.load(appContext.getSettings().getUnityInterstitialPlacement(), new UnityAdListener(playerAdHost, movie));
                        }
                    } else if (context3.getString(R.string.admob).equals(network)) {
                        ((EasyPlexMainPlayer) playerAdHost.playerController).pausePlayback();
                        // AdMob loads with a default request after a second pause; this branch and
                        // the Facebook and Appodeal ones do not touch the player contract.
                        AdRequest build = new AdRequest.Builder().build();
                        InterstitialAd.load(context3, appContext.getSettings().getAdmobInterstitialUnit(), build, new AdmobAdListener(playerAdHost, movie));
                    } else if (context3.getString(R.string.facebook).equals(network)) {
                        // The Facebook ad object is created per click and handed to its listener
                        // together with the host and movie before the load is started.
                        com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context3, appContext.getSettings().getFacebookInterstitialId());
                        FacebookAdListener facebookListener = new FacebookAdListener(playerAdHost, facebookAd, movie);
                        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build_2());
                    } else if (context3.getString(R.string.appodeal).equals(network)) {
                        // Appodeal shows from the host's activity, and the interstitial callbacks
                        // are set after the show call.
                        Appodeal.show(playerAdHost.activity, Appodeal.INTERSTITIAL);
                        Appodeal.setInterstitialCallbacks(new AppodealAdListener2(playerAdHost, movie));
                    }
                }
                // Reached after any network branch, including a name that matched none.
                this.dialog.dismiss();
                return;
            default:
                // The default kind expects target to be a StreamingetailsActivity and data a
                // Movie.
                StreamingetailsActivity activity = (StreamingetailsActivity) obj2;
                Movie movie2 = (Movie) obj;
                String str = "Appodeal";
                String str2 = "Ironsource";
                String str3 = "Vungle";
                String str4 = "Admob";
                String str5 = "UnityAds";
                String str6 = "AppNext";
                String str7 = "Facebook";
                // The rewarded network name picks the ad: AppLovin is matched against a resource
                // string, the others against the literal names above with case-sensitive equals,
                // and a null or unmatched name shows nothing.
                String string = activity.settingsManager.getSettings().getRewardedAdNetwork();
                if (activity.getString(R.string.applovin).equals(string)) {
                    // The AppLovin rewarded ad is shown only when it reports ready, but its
                    // listener is attached either way.
                    if (activity.maxRewardedAd.isReady()) {
                        activity.maxRewardedAd.showAd();
                    }
                    activity.maxRewardedAd.setListener(new MaxRewardListener(activity, movie2));
                } else {
                    Random random;
                    if (str3.equals(string)) {
                        activity.showVungleRewarded(movie2);
                    } else if (str2.equals(string)) {
                        IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacement());
                        IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, movie2));
                    } else if (str6.equals(string)) {
                        activity.showAppNextRewarded(movie2);
                    } else if (str5.equals(string)) {
                        UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacement(), new UnityShowListener(activity, movie2));
                    } else if (str4.equals(string)) {
                        activity.showAdmobRewarded(movie2);
                    } else if (str7.equals(string)) {
                        activity.showFacebookRewarded(movie2);
                    } else if (str.equals(string)) {
                        // The same Appodeal ad-type value is used here and in the Auto case 2, and
                        // the rewarded callbacks are set after the show call.
                        Appodeal.show(activity, 128);
                        Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, movie2));
                    } else if ("Auto".equals(string)) {
                        // The value Auto picks one of seven networks with equal chance; AppLovin
                        // is not among them.
                        random = new Random();
                        // nextInt(7) returns 0 to 6 and 0 has no case of its own, so it falls to
                        // default: a draw of 0 calls showAdmobRewarded, a draw of 3 calls
                        // showFacebookRewarded, and a draw of 6 shows IronSource.
                        switch (random.nextInt(7)) {
                            case 1:
                                UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacement(), new UnityShowListener(activity, movie2));
                                break;
                            case 2:
                                Appodeal.show(activity, 128);
                                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, movie2));
                                break;
                            case 3:
                                activity.showFacebookRewarded(movie2);
                                break;
                            case 4:
                                activity.showVungleRewarded(movie2);
                                break;
                            case 5:
                                activity.showAppNextRewarded(movie2);
                                break;
                            case 6:
                                IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacement());
                                IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, movie2));
                                break;
                            default:
                                activity.showAdmobRewarded(movie2);
                                break;
                        }
                    }
                }
                // The dialog is dismissed whatever network was used, even when none matched.
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Dismissed at the end of every branch of onClick.
     */
    public final Dialog dialog;
    /**
     * Item payload: an Episode2, a String link or a Movie, depending on kind.
     */
    public final Object data;
    /**
     * Owner payload: the episode view holder, trailer action, player-ad action or
     * StreamingetailsActivity, depending on kind.
     */
    public final Object target;

    /**
     * The first argument is stored as target and the second as data, so callers pass the owner
     * before the item.
     */
    public DialogActionClickListener(Object obj, Object obj2, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = obj;
        this.data = obj2;
        this.dialog = dialog;
    }
}
