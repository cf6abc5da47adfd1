/*
 * Handles a tap on one entry of a choice dialog and carries out the action chosen by the type
 * selector fixed at construction. The owner, item and extra fields are plain Objects whose real
 * types depend on type. onClick casts them per case, so the creator must pass the matching
 * combination or a ClassCastException follows. Most cases take a QualityOption from a list at
 * position and start playback of a movie or episode through AppUtils, a presenter or an activity.
 * Case 2 instead launches an ad from the rewarded network named in settings. After acting, every
 * case hides the dialog except case 2, which dismisses it.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import api.model.HomeResponse;
import videos.EpisodeItem;
import episodes.Episode;
import episodes.Episode2;
import media.Movie;
import quality.QualityOption;
import seasons.SeasonInfo;
import streaming.CastStreamHelper.ClickOwner;
import app.dialogs.AdClickHandler;
import app.dialogs.AdErrorListener;
import app.dialogs.AdLoadedListener;
import app.dialogs.AdOpenedListener;
import app.home.Observer;
import app.lanmezo.listeners.EpisodeQualityCallback;
import app.lanmezo.listeners.SeasonEpisodesAdapter.ReviewSettingsClickHandler;
import app.lanmezo.listeners.StreamItemHandler;
import app.player.callbacks.CastSelectCallback;
import app.player.callbacks.QualityPickerCallback;
import app.player.menu.AdmobAdLoadCallback;
import app.player.menu.AppnextAdClosedListener;
import app.player.menu.AppodealAdListener;
import app.player.menu.ApplovinAdListener;
import app.player.menu.FacebookAdListener;
import app.player.menu.IronsourceAdListener;
import app.player.menu.PlayerMenuController;
import app.player.menu.UnityAdsLoadListener;
import app.player.menu.VungleAdLoadListener;
import app.player.menu.VungleAdPlayListener;
import core.AppContext;
import app.ui.AppUtils;
import search.CommentOwner.MovieStreamPresenter;
import search.CommentOwner.MovieStreamPresenter.PlayerLinkHandler;
import search.CommentOwner.MovieStreamPresenter.PlayerOptionHandler;
import search.CommentOwner.MovieStreamPresenter.PlayerSecondaryHandler;
import search.CommentOwner.MovieStreamPresenter.PlayerStreamHandler;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 10 have their own case; any other value falls to
     * the default branch.
     */
    public final int type;

    /**
     * The concrete types of owner, item and extra vary with type. Each case casts them back, so
     * they must match what that case expects.
     */
    public final Object owner;
    public final Object item;
    public final Object extra;

    /**
     * In most cases this is an index into the list of quality options. In cases 6 and 10 it
     * indexes the movie's videos, and in case 9 it is passed straight to startStreaming.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * This primary constructor's argument order differs from the two ClickOwner constructors
     * below.
     */
    public OptionClickListener(int position, int type, Dialog dialog, Object owner, Object item, Object extra) {
        this.type = type;

        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Dialog dialog = this.dialog;
        Object data1 = this.extra;
        Object data2 = this.item;
        Object owner = this.owner;
        int index = this.position;
        switch (i) {
            // Case 0: extra is a list of QualityOption and item is an Episode2. The option at
            // position supplies the URL handed, with the callback's owner, to the anime player.
            case 0:
                StreamListCallback streamCallback = (StreamListCallback) owner;
                Episode2 mediaItem = (Episode2) data2;
                ArrayList castList2 = (ArrayList) data1;


                Object obj = castList2.get(index);

                String quality = ((QualityOption) obj).url;
                EpisodesAdapter.EpisodeViewHolder.startAnimePlayer(streamCallback.owner, mediaItem, quality);
                // hide keeps the dialog object for reuse, unlike the dismiss used in case 2.
                dialog.hide();
                return;
            // Case 1 plays the first episode of the movie's first season with the chosen quality
            // URL. A movie with no seasons, or a first season with no episodes, throws on get(0).
            case 1:
                AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler sourceHandler =
                        (AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler) owner;
                ArrayList castList3 = (ArrayList) data1;
                Movie movie2 = (Movie) data2;
                AnimeEpisodeHandler.DetailFragmentHolder detailHolder = sourceHandler.holder;

                String quality2 = ((QualityOption) castList3.get(index)).url;
                SeasonInfo season = (SeasonInfo) movie2.getSeasons().get(0);
                List episodes = season.getEpisodes();
                Episode firstEpisode = (Episode) episodes.get(0);
                AppUtils.playEpisode(detailHolder.handler.activity, quality2, firstEpisode,
                        detailHolder.handler.appContext);
                dialog.hide();
                return;
            // Case 2: item is a Context and extra is the Episode. The rewarded ad network name
            // from settings picks one SDK branch. Each branch's listener is given the position,
            // context, episode and click handler.
            case 2:
                PlayerMenuController.PlayerMenuClickHandler clickHandler =
                        (PlayerMenuController.PlayerMenuClickHandler) owner;
                Context context = (Context) data2;
                Episode episode = (Episode) data1;
                PlayerMenuController controller = clickHandler.controller;
                String network = controller.appContext.getSettings().getRewardedAdNetwork();
                // AppLovin is matched against a string resource, while every other network is
                // matched against a fixed literal. A name that matches no branch just dismisses
                // the dialog.
                boolean equals = context.getString(R.string.applovin).equals(network);
                AppContext appContext = controller.appContext;
                if (equals) {
                    // A missing AppLovin unit id shows the not-ready toast instead of showing an
                    // ad.
                    if (appContext.getSettings().getApplovinUnitId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        controller.appLovinAd.showAd();
                        controller.appLovinAd.setListener(new ApplovinAdListener(index, context, episode, clickHandler));
                    }
                } else if ("Vungle".equals(network)) {
                    // Vungle loads and plays with the same placement id from settings; the play
                    // callback carries the episode.
                    Vungle.loadAd(appContext.getSettings().getVunglePlacementId(), new VungleAdLoadListener());
                    Vungle.playAd(appContext.getSettings().getVunglePlacementId(), new AdConfig(),
                            new VungleAdPlayListener(index, context, episode, clickHandler));

                } else if ("Ironsource".equals(network)) {
                    // The IronSource interstitial is loaded and the level-play listener is
                    // registered through the static IronSource API.
                    IronSource.loadInterstitial();

                    IronsourceAdListener levelPlayInterstitialListener =
                            new IronsourceAdListener(index, context, episode, clickHandler);
                    IronSource.setLevelPlayInterstitialListener(levelPlayInterstitialListener);

                } else if ("AppNext".equals(network)) {
                    // A new AppNext interstitial is created on each tap, using the placement id
                    // from settings. Only the close callback receives the episode; the other
                    // callbacks get bare selector values.
                    Interstitial interstitialAd = new Interstitial(context,
                            appContext.getSettings().getAppnextPlacementId());
                    interstitialAd.loadAd();

                    interstitialAd.showAd();
                    AdLoadedListener onAdLoadedCallback = new AdLoadedListener(2);
                    interstitialAd.setOnAdLoadedCallback(onAdLoadedCallback);

                    AdOpenedListener onAdOpenedCallback = new AdOpenedListener(2);
                    interstitialAd.setOnAdOpenedCallback(onAdOpenedCallback);

                    AdClickHandler onAdClickedCallback = new AdClickHandler(2);
                    interstitialAd.setOnAdClickedCallback(onAdClickedCallback);

                    AppnextAdClosedListener onAdClosedCallback =
                            new AppnextAdClosedListener(index, context, episode, clickHandler);
                    interstitialAd.setOnAdClosedCallback(onAdClosedCallback);

                    AdErrorListener onAdErrorCallback = new AdErrorListener(1);
                    interstitialAd.setOnAdErrorCallback(onAdErrorCallback);

                } else if ("UnityAds".equals(network)) {
                    // For UnityAds, a missing load placement id shows the not-ready toast.
                    // Otherwise the load listener, which holds the episode, is passed to
                    // UnityAds.load.
                    if (appContext.getSettings().getUnityLoadPlacementId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(appContext.getSettings().getUnityLoadPlacementId(),
                                new UnityAdsLoadListener(index, context, episode, clickHandler));
                    }
                } else if ("Admob".equals(network)) {
                    // Admob builds a plain AdRequest and loads an interstitial with the configured
                    // id; the load callback gets the episode.
                    if (appContext.getSettings().getAdmobInterstitialId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(context, appContext.getSettings().getAdmobInterstitialId(), request,
                                new AdmobAdLoadCallback(index, context, episode, clickHandler));
                    }
                } else if ("Facebook".equals(network)) {
                    // Facebook's listener receives the interstitial itself alongside the episode
                    // and is attached through the load config.
                    com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(context,
                            appContext.getSettings().getFacebookInterstitialId());
                    FacebookAdListener adListener =
                            new FacebookAdListener(clickHandler, interstitialAd2, episode, index, context);
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(adListener).build());
                } else if ("Appodeal".equals(network)) {
                    // Appodeal gets its interstitial callbacks registered with the episode
                    // details.
                    AppodealAdListener interstitialCallbacks =
                            new AppodealAdListener(index, context, episode, clickHandler);
                    Appodeal.setInterstitialCallbacks(interstitialCallbacks);
                }
                // Every network branch ends with dismiss rather than hide, including the toast
                // paths and an unmatched network name.
                dialog.dismiss();
                return;
            // Cases 3 and 4 follow case 1 through different handler types. The chosen quality URL
            // plays the first episode of the first season, using the presenter's comment owner for
            // the context and app context.
            case 3:
                PlayerOptionHandler optionHandler = (PlayerOptionHandler) owner;
                ArrayList castList4 = (ArrayList) data1;
                Movie movie4 = (Movie) data2;
                MovieStreamPresenter presenter = optionHandler.presenter;

                String quality4 = ((QualityOption) castList4.get(index)).url;
                SeasonInfo season3 = (SeasonInfo) movie4.getSeasons().get(0);
                List episodes3 = season3.getEpisodes();
                Episode episode3 = (Episode) episodes3.get(0);

                AppUtils.playEpisode(presenter.commentOwner.context, quality4, episode3,
                        presenter.commentOwner.appContext);
                dialog.hide();
                return;
            // Same flow as case 3, with a PlayerSecondaryHandler as owner.
            case 4:
                PlayerSecondaryHandler secondaryHandler = (PlayerSecondaryHandler) owner;
                ArrayList castList5 = (ArrayList) data1;
                Movie movie5 = (Movie) data2;
                MovieStreamPresenter presenter2 = secondaryHandler.presenter;

                String quality5 = ((QualityOption) castList5.get(index)).url;
                SeasonInfo season4 = (SeasonInfo) movie5.getSeasons().get(0);
                List episodes4 = season4.getEpisodes();
                Episode episode4 = (Episode) episodes4.get(0);

                AppUtils.playEpisode(presenter2.commentOwner.context, quality5, episode4,
                        presenter2.commentOwner.appContext);
                dialog.hide();
                return;
            // Case 5 passes the chosen quality URL and the movie's stream extra to the presenter's
            // playStream.
            case 5:
                PlayerStreamHandler streamHandler = (PlayerStreamHandler) owner;
                Movie movie6 = (Movie) data2;
                ArrayList castList6 = (ArrayList) data1;


                Object obj2 = castList6.get(index);

                String quality6 = ((QualityOption) obj2).url;
                String streamExtra = movie6.getStreamExtra();
                MovieStreamPresenter presenter3 = streamHandler.presenter;
                presenter3.playStream(movie6, quality6, streamExtra);
                dialog.hide();
                return;
            // Case 6: the quality always comes from the first option, while position picks which
            // of the movie's videos is played.
            case 6:
                PlayerLinkHandler linkHandler = (PlayerLinkHandler) owner;
                ArrayList castList7 = (ArrayList) data1;
                Movie movie7 = (Movie) data2;
                MovieStreamPresenter presenter4 = linkHandler.presenter;
                Context context4 = presenter4.commentOwner.context;

                String quality7 = ((QualityOption) castList7.get(0)).url;
                AppContext appContext7 = presenter4.commentOwner.appContext;
                EpisodeItem link = (EpisodeItem) movie7.getVideos().get(index);
                AppUtils.playEpisodeItem(context4, quality7, movie7, link);
                dialog.hide();
                return;
            // Case 7 plays the Episode item with the chosen option's URL, using the review
            // handler's adapter context and settings provider.
            case 7:
                StreamItemHandler itemHandler = (StreamItemHandler) owner;
                ArrayList castList8 = (ArrayList) data1;
                Episode episode5 = (Episode) data2;
                ReviewSettingsClickHandler reviewHandler = itemHandler.reviewHandler;

                AppUtils.playEpisode(reviewHandler.adapter.context, ((QualityOption) castList8.get(index)).url,
                        episode5, reviewHandler.adapter.settingsProvider);
                dialog.hide();
                return;
            // Case 8 plays the Episode2 item with the chosen URL inside the callback's details
            // activity, using that activity's settings manager.
            case 8:
                EpisodeQualityCallback qualityCallback = (EpisodeQualityCallback) owner;
                ArrayList castList9 = (ArrayList) data1;
                Episode2 episode6 = (Episode2) data2;
                Object obj3 = castList9.get(index);

                String quality9 = ((QualityOption) obj3).url;
                EpisodeDetailsActivity activity = qualityCallback.activity;
                AppUtils.playEpisode(activity, quality9, episode6, activity.settingsManager);
                dialog.hide();
                return;
            // Case 9: owner is the streaming details activity itself, and extra is already a
            // String quality. It is passed with the position and movie to startStreaming.
            case 9:
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) owner;
                Movie movie9 = (Movie) data2;
                String quality10 = (String) data1;
                streamingActivity.startStreaming(index, movie9, quality10);
                dialog.hide();
                return;
            // Case 10 mirrors case 6: it uses the first option's URL and position into the movie's
            // videos, taking the context from the observer's season fragment.
            case 10:
                QualityPickerCallback pickerCallback = (QualityPickerCallback) owner;
                ArrayList castList10 = (ArrayList) data1;
                Movie movie10 = (Movie) data2;
                Observer observer = pickerCallback.observer;
                Context context10 = observer.seasonHandler.fragment.context;
                String quality11 = ((QualityOption) castList10.get(0)).url;
                AppContext appContext10 = observer.seasonHandler.fragment.appContext;
                AppUtils.playEpisodeItem(context10, quality11, movie10, (EpisodeItem) movie10.getVideos().get(index));
                dialog.hide();
                return;
            // Any other type: item is a HomeResponse whose first episode is played with the chosen
            // option's URL in the observer's fragment context.
            default:
                CastSelectCallback castCallback = (CastSelectCallback) owner;
                ArrayList castList11 = (ArrayList) data1;
                HomeResponse response = (HomeResponse) data2;
                Observer holder = castCallback.holder2;
                AppUtils.playEpisode(holder.seasonHandler.fragment.context,
                        ((QualityOption) castList11.get(index)).url, (Episode) response.getEpisodes().get(0),
                        holder.seasonHandler.fragment.appContext);
                dialog.hide();
        }
    }

    /**
     * Stores list as extra and item as the object later cast in onClick. The owner must also be
     * the type that the chosen case casts it to.
     */
    public OptionClickListener(ClickOwner owner, ArrayList list, int position, Object item, Dialog dialog, int type) {
        this.type = type;

        this.owner = owner;
        this.extra = list;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Same as the previous constructor but with the movie before the position, so the two
     * overloads differ in argument order.
     */
    public OptionClickListener(ClickOwner owner, ArrayList list, Movie movie, int position, Dialog dialog, int type) {
        this.type = type;

        this.owner = owner;
        this.extra = list;
        this.item = movie;
        this.position = position;
        this.dialog = dialog;
    }

}
