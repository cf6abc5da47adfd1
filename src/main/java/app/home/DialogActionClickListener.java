/*
 * Runs one of several dialog actions, chosen by the integer type, and casts the owner, data and
 * dialog objects to whatever that action needs. Types 2 to 4 open or play an episode or link and
 * then dismiss or hide the dialog. Type 1 pauses the player, requests an ad from the network named
 * in the settings, and dismisses the dialog. Type 0 submits the text of an EditText as a message
 * and observes the result. Any other type is forwarded to PYPLAddressRecommendationFragment.p.
 */
package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import core.AppContext;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import media.Movie;
import player.PlayerActivityContract;
import app.player.menu.MenuAdClosedCallback;
import app.player.menu.MenuAdmobLoadCallback;
import app.player.menu.MenuAppLovinListener;
import app.player.menu.MenuAppodealCallbacks;
import app.player.menu.MenuFacebookListener;
import app.player.menu.MenuIronSourceListener;
import app.player.menu.MenuUnityLoadListener;
import app.dialogs.VunglePlayOnLoadCallback;
import app.player.menu.MenuVunglePlayListener;
import app.player.menu.PlayerAdsController;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import app.stream.AdClickedCallback;
import app.stream.AdErrorIgnoreListener;
import app.stream.AdLoadedCallback;
import app.stream.AdOpenedCallback;
import app.ui.AppUtils;

import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Chooses the action: 0 to 4 have their own branch, and any other value goes to the default
     * branch.
     */
    public final int type;
    /**
     * Cast by type: HomeFragment2 for 0, PlayerAdsController.RewardClickHandler for 1,
     * SeasonEpisodesAdapter.ReviewSettingsClickHandler for 2, EpisodeDetailsActivity for 3,
     * StreamingetailsActivity for 4, and PYPLAddressRecommendationFragment otherwise.
     */
    public final Object owner;
    /**
     * An EditText for 0, a Movie for 1, an Episode for 2, an Episode2 for 3, a String link for 4,
     * and a PortableShippingAddressRequest otherwise.
     */
    public final Object data;
    /**
     * A Dialog for 0 to 4 and an AddressValidation otherwise.
     */
    public final Object dialog;

    /**
     * Stores the arguments unchecked; a type that does not match its objects fails with
     * ClassCastException only when onClick runs.
     */
    public DialogActionClickListener(int n, Object object, Object object2, Object object3) {
        this.type = n;
        this.owner = object;
        this.data = object2;
        this.dialog = object3;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        Object dialogArg = this.dialog;
        Object data = this.data;
        Object owner = this.owner;
        switch (n){
            case 4: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) owner;
                String link = (String) data;
                Dialog dialog = (Dialog) dialogArg;
                // Plays the link string directly, with null as the last argument.
                AppUtils.playEpisode(streamingetailsActivity, link, streamingetailsActivity.settingsManager, null);
                // dismiss() detaches the dialog window; the dialog object can still be shown again.
                dialog.dismiss();
            }break;
            case 3: {

                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) owner;
                Episode2 episode2 = (Episode2) data;
                Dialog dialog = (Dialog) dialogArg;
                AppUtils.openEpisodeLink(episodeDetailsActivity, episode2.getLink(), episode2, episodeDetailsActivity.settingsManager);
                // hide() keeps the dialog attached, unlike the dismiss() calls in cases 1, 2 and
                // 4.
                dialog.hide();
            }break;
            case 2: {

                SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewSettingsClickHandler = (SeasonEpisodesAdapter.ReviewSettingsClickHandler) owner;
                Episode episode = (Episode) data;
                Dialog dialog = (Dialog) dialogArg;
                SeasonEpisodesAdapter seasonEpisodesAdapter = reviewSettingsClickHandler.this$0;
                // Only the first video link is used. An Episode with no videos makes get(0) throw,
                // and the dialog then stays open.
                AppUtils.openEpisode(seasonEpisodesAdapter.context, ((MediaLink) episode.getVideos().get(0)).getLink(), episode, seasonEpisodesAdapter.settingsProvider);

                dialog.dismiss();
            }break;
            case 1: {
                // Shows an ad from the network chosen in the settings
                PlayerAdsController.RewardClickHandler clickHandler = (PlayerAdsController.RewardClickHandler) owner;
                Movie tvShow = (Movie) data;
                Dialog dialog = (Dialog) dialogArg;
                // The controller, reached through the handler's this$0, supplies the player host,
                // the context, the app context and the preloaded ad objects used below.
                PlayerAdsController player = clickHandler.this$0;
                ((EasyPlexMainPlayer)player.playerHost).pausePlayer();
                AppContext appContext = player.appContext;
                // The player is paused before the network name is checked, so it stays paused even
                // when the name matches no branch.
                String string = appContext.getSettings().getAdNetwork();
                // The AppLovin and Appnext branches pause the player but do not call
                // setActive(false) on the player controller; the other networks do both.
                if (player.context.getString(R.string.applovin).equals(string)){
                    ((EasyPlexMainPlayer)player.playerHost).pausePlayer();
                    player.appLovinAd.showAd();
                    player.appLovinAd.setListener(new MenuAppLovinListener(clickHandler,tvShow));
                }
                else if (player.context.getString(R.string.vungle).equals(string)) {
                    ((EasyPlexMainPlayer)player.playerHost).pausePlayer();
                    ((PlayerActivityContract)((EasyPlexMainPlayer)player.context).getPlayerController()).setActive(false);

                    // The rewarded placement id is used for both load and play. playAd runs
                    // once the load callback reports the placement loaded.
                    Vungle.loadAd(appContext.getSettings().getVungleRewardedId(), new VunglePlayOnLoadCallback(new AdConfig(), new MenuVunglePlayListener(clickHandler,tvShow)));
                }
                else if (player.context.getString(R.string.ironsource).equals(string)) {
                    ((EasyPlexMainPlayer)player.playerHost).pausePlayer();
                    ((PlayerActivityContract)((EasyPlexMainPlayer)player.context).getPlayerController()).setActive(false);

                    IronSource.loadInterstitial();

                    IronSource.setLevelPlayInterstitialListener(new MenuIronSourceListener(clickHandler,tvShow));
                }
                else if (player.context.getString(R.string.appnext).equals(string)) {
                    // Appnext reuses the interstitial already held by the controller rather than
                    // creating one per click.
                    player.appnextInterstitial.showAd();
                    player.appnextInterstitial.setOnAdLoadedCallback(new AdLoadedCallback(3));
                    player.appnextInterstitial.setOnAdOpenedCallback(new AdOpenedCallback(3));
                    player.appnextInterstitial.setOnAdClickedCallback(new AdClickedCallback(3));
                    player.appnextInterstitial.setOnAdClosedCallback(new MenuAdClosedCallback(clickHandler,tvShow,0));
                    player.appnextInterstitial.setOnAdErrorCallback(new AdErrorIgnoreListener(2));
                }
                else if (player.context.getString(R.string.unityads).equals(string)) {
                    ((EasyPlexMainPlayer)player.playerHost).pausePlayer();
                    ((PlayerActivityContract)((EasyPlexMainPlayer)player.context).getPlayerController()).setActive(false);


                    // With no Unity unit id, only a toast is shown, and the player has already
                    // been paused and set inactive.
                    if (appContext.getSettings().getUnityAdUnitId() == null) {
                        AppUtils.showToast(player.context,player.context.getString(R.string.rewards_ads_not_ready));
                    }
                    else {
                        UnityAds.load(appContext.getSettings().getUnityAdUnitId(), new MenuUnityLoadListener(player,tvShow));
                    }
                }
                else if (player.context.getString(R.string.admob).equals(string)) {
                    ((EasyPlexMainPlayer)player.playerHost).pausePlayer();
                    ((PlayerActivityContract)((EasyPlexMainPlayer)player.context).getPlayerController()).setActive(false);

                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The Admob load uses the player's context, and MenuAdmobLoadCallback receives
                    // the controller and the movie.
                    InterstitialAd.load(player.context, appContext.getSettings().getAdmobInterstitialId(), adRequest, new MenuAdmobLoadCallback(player,tvShow));
                }
                else if (player.context.getString(R.string.facebook).equals(string)) {
                    ((EasyPlexMainPlayer)player.playerHost).pausePlayer();
                    ((PlayerActivityContract)((EasyPlexMainPlayer)player.context).getPlayerController()).setActive(false);


                    // A new Facebook interstitial is built per click from the configured id and
                    // loaded with MenuFacebookListener attached.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(player.context, appContext.getSettings().getFacebookInterstitialId());
                    MenuFacebookListener interstitialAdListener = new MenuFacebookListener(player,interstitialAd,tvShow);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build_2());
                }
                else if (player.context.getString(R.string.appodeal).equals(string)) {
                    ((EasyPlexMainPlayer)player.playerHost).pausePlayer();
                    ((PlayerActivityContract)((EasyPlexMainPlayer)player.context).getPlayerController()).setActive(false);


                    // Appodeal.show takes an Activity, so the context is cast to
                    // EasyPlexMainPlayer.
                    Appodeal.show((EasyPlexMainPlayer) player.context, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new MenuAppodealCallbacks(player,tvShow));
                }
                // Runs after every network branch, including the toast branch and the no-match
                // case.
                dialog.dismiss();
            }break;
            case 0: {
                HomeFragment2 homeFragment = (HomeFragment2) owner;
                EditText ediText_input_Message = (EditText) data;
                Dialog dialog = (Dialog) dialogArg;
                ediText_input_Message.getText();
                // Only this null check guards submission, so an empty text passes it and is
                // submitted.
                if (ediText_input_Message.getText() != null) {
                    String name = homeFragment.appPrefs.getUser().getEmail();
                    // A null or empty email falls back to the literal name "User".
                    if (!TextUtils.isEmpty(name)) {
                        homeFragment.homeViewModel.submitMessage(name, ediText_input_Message.getText().toString());
                    } else {
                        homeFragment.homeViewModel.submitMessage("User", ediText_input_Message.getText().toString());
                    }
                    // The observer is tied to the activity's lifecycle, not the dialog's.
                    // Observers added by earlier clicks are removed first.
                    homeFragment.homeViewModel.messageResult.removeObservers(homeFragment.requireActivity());
                    homeFragment.homeViewModel.messageResult.observe(homeFragment.requireActivity(), new FragmentResultObserver(0, homeFragment, dialog));
                }
            }break;
            default: {
                // Any type outside 0 to 4 passes the owner, data, dialog argument and clicked view
                // to PYPLAddressRecommendationFragment.p.
                PYPLAddressRecommendationFragment.p((PYPLAddressRecommendationFragment) owner,
                        (PortableShippingAddressRequest) data, (AddressValidation) dialogArg, view);
            }break;
        }


    }


}
