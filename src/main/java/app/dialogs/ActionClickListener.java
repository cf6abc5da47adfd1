/*
 * Runs the action for a click in a link or quality chooser dialog, picking one of fifteen branches
 * by the stored action type. Each constructor stores the action type with a dialog, a target
 * holder, a data object, an item and a position. onClick later casts these untyped fields back to
 * the classes that branch expects. It then passes the chosen URL, with the holder's context and
 * settings, to AppUtils, a download requester, a stream listener or an ad network. Most branches
 * then hide the dialog; the ad branch dismisses it instead.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import ads.AdManager;
import ads.AdMobAdListener;
import ads.AppLovinAdListener;
import ads.AppodealAdListener;
import ads.FacebookAdListener2;
import ads.IronSourceAdListener2;
import ads.UnityAdListener2;
import ads.VungleLoadListener;
import ads.VunglePlayListener;
import api.model.HomeResponse;
import app.lanmezo.listeners.StreamHolder;
import app.stream.AdClickedCallback;
import app.stream.AdClosedListener2;
import app.stream.AdErrorIgnoreListener;
import app.stream.AdLoadedCallback;
import app.stream.AdOpenedCallback;
import app.stream.AnimeEpisodeHandler;
import app.stream.CastQueueManager;
import app.stream.LinkAdapterHolder;
import app.stream.MovieAdapterHolder;
import app.stream.QualityPickListener;
import app.stream.StreamQualityListener;
import app.ui.AppUtils;
import app.player.callbacks.QualityChoiceCallback;
import app.player.callbacks.QualityFetchCallback;
import streaming.CastStreamHelper;
import episodes.Episode;
import episodes.Episode2;
import videos.EpisodeItem;
import media.Movie;
import quality.QualityOption;
import search.CommentOwner;

/**
 * One listener class serves many dialogs; the action type, not the class, decides what a click
 * does, so every field is kept as a plain Object.
 */
public final class ActionClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // All six fields are final, so these locals always hold the values given to the
        // constructor.
        int actionType = this.actionType;
        Dialog dialog = this.dialog;
        int position = this.position;
        Object item = this.item;
        Object data = this.data;
        Object target = this.target;

        // The type decides how target, data and item are cast and where the URL is read from; if
        // the constructor got objects of other classes, the cast throws ClassCastException here.
        switch (actionType) {
            case 0:
                // The context and settings are reached through two outer links of the holder.
                // position indexes the option list, so it must be below the list's size or get
                // throws IndexOutOfBoundsException.
                RewardedAdManager.DialogActionHandler.PlayerListener presenterHolder = (RewardedAdManager.DialogActionHandler.PlayerListener) target;
                ArrayList<QualityOption> episodeOptions = (ArrayList<QualityOption>) data;
                Episode episode = (Episode) item;

                AppUtils.playEpisode(
                        presenterHolder.outer.outer.context,
                        episodeOptions.get(position).url,
                        episode,
                        presenterHolder.outer.outer.settingsManager
                );

                // hide only makes the dialog invisible and keeps it so it can be shown again,
                // unlike the dismiss used by the ad branch.
                dialog.hide();

                break;

            case 1:
                QualitySelectionCallback actionHolder = (QualitySelectionCallback) target;
                ArrayList<QualityOption> seasonOptions = (ArrayList<QualityOption>) data;
                Episode seasonEpisode = (Episode) item;

                // Same steps as type 0, but the URL goes to openEpisode, and the holder reaches
                // the context through one outer link fewer.
                AppUtils.openEpisode(
                        actionHolder.holder.outer.context,
                        seasonOptions.get(position).url,
                        seasonEpisode,
                        actionHolder.holder.outer.settingsManager
                );

                dialog.hide();

                break;

            case 2:
                MovieAdapterHolder movieHolder = (MovieAdapterHolder) target;
                Episode2 downloadEpisode = (Episode2) item;
                ArrayList<QualityOption> downloadOptions = (ArrayList<QualityOption>) data;

                // Nothing is played here: the chosen option's URL and the episode are handed to
                // the holder's download requester.
                CastQueueManager.DownloadRequester.requestDownload(
                        movieHolder.requester,
                        downloadEpisode,
                        downloadOptions.get(position).url
                );

                dialog.hide();
                break;

            case 3:
                LinkAdapterHolder linkHolder = (LinkAdapterHolder) target;
                // For this type data is a response, not an option list.
                HomeResponse linkResponse = (HomeResponse) data;
                Episode2 linkEpisode = (Episode2) item;

                // position picks a link of the response's first episode, so the response needs at
                // least one episode and position must be below that episode's link count.
                AppUtils.playEpisode(
                        linkHolder.requester.outer.context,
                        linkResponse.getEpisodes().get(0).getLinks().get(position).getUrl(),
                        linkEpisode,
                        linkHolder.requester.outer.settingsManager
                );

                dialog.hide();
                break;

            case 4:
                QualityPickListener pickListener = (QualityPickListener) target;
                ArrayList<QualityOption> pickOptions = (ArrayList<QualityOption>) data;
                Episode2 pickEpisode = (Episode2) item;

                // Like type 7, but the holder's appConfig is passed instead of its
                // settingsManager.
                AppUtils.playStream(
                        pickListener.holder.outer.context,
                        pickOptions.get(position).url,
                        pickEpisode,
                        pickListener.holder.outer.appConfig
                );

                dialog.hide();
                break;

            case 5:
                // The holder's outer object and the listener's video index go to openSource along
                // with the movie.
                AnimeEpisodeHandler.DetailFragmentHolder.DetailFragmentListener detailListener = (AnimeEpisodeHandler.DetailFragmentHolder.DetailFragmentListener) target;
                Movie detailMovie = (Movie) item;
                ArrayList<QualityOption> detailOptions = (ArrayList<QualityOption>) data;

                // The chosen option's URL and label are played, with the headers of the listener's
                // video.
                AnimeEpisodeHandler.DetailFragmentHolder.openSource(
                        detailListener.outer,
                        detailMovie,
                        detailOptions.get(position).url,
                        detailOptions.get(position).quality,
                        detailListener.videoIndex
                );

                dialog.hide();
                break;

            case 6:
                AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler sourceHandler = (AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler) target;
                ArrayList<QualityOption> sourceOptions = (ArrayList<QualityOption>) data;
                Movie sourceMovie = (Movie) item;

                // The option at position supplies the URL, but the episode passed is always the
                // first episode of the movie's first season, so the movie needs at least one
                // season with one episode.
                AppUtils.openEpisode(
                        sourceHandler.outer.outer.context,
                        sourceOptions.get(position).url,
                        sourceMovie.getSeasons().get(0).getEpisodes().get(0),
                        sourceHandler.outer.outer.settingsManager
                );

                dialog.hide();
                break;

            case 7:
                StreamQualityListener qualityListener = (StreamQualityListener) target;
                ArrayList<QualityOption> streamOptions = (ArrayList<QualityOption>) data;
                Episode2 streamEpisode = (Episode2) item;

                // Same call as type 4, with the settings manager in place of the app config.
                AppUtils.playStream(
                        qualityListener.holder.outer.context,
                        streamOptions.get(position).url,
                        streamEpisode,
                        qualityListener.holder.outer.settingsManager
                );

                dialog.hide();
                break;

            case 8:
                // Shows an ad from the network chosen in the settings
                AdManager.AdManagerHolder adHolder = (AdManager.AdManagerHolder) target;
                // For this type data holds the Context, not an option list, and position picks no
                // URL; it is only forwarded to the network's listener with the episode and holder.
                Context context = (Context) data;
                Episode rewardEpisode = (Episode) item;
                AdManager adManager = adHolder.outer;

                // The configured name is compared with each network's string resource in turn; a
                // name that matches none of them starts no ad, and the dialog is still dismissed
                // below.
                String adName = adManager.settingsManager.getSettings().getRewardedAdNetwork();
                if (context.getString(R.string.applovin).equals(adName)) {
                    adManager.appLovinAd.showAd();
                    // Only this network and the appnext one use ad objects kept on the AdManager;
                    // the others are started from their SDKs or built here.
                    adManager.appLovinAd.setListener(new AppLovinAdListener(position, context, rewardEpisode, adHolder));
                } else if (context.getString(R.string.vungle).equals(adName)) {
                    // For networks that need an ad unit id, a null id shows the rewards-not-ready
                    // message and loads nothing.
                    if (adManager.settingsManager.getSettings().getVungleAdId() == null) {
                        AppUtils.showMessage(
                                context,
                                context.getString(R.string.rewards_ads_not_ready)
                        );
                    } else {
                        // Load and play are issued one after the other with the same id; the play
                        // listener gets the position, context, episode and holder.
                        Vungle.loadAd(adManager.settingsManager.getSettings().getVungleAdId(), new VungleLoadListener());
                        Vungle.playAd(
                                adManager.settingsManager.getSettings().getVungleAdId(),
                                new com.vungle.warren.AdConfig(),
                                new VunglePlayListener(position, context, rewardEpisode, adHolder)
                        );
                    }
                } else if (context.getString(R.string.ironsource).equals(adName)) {
                    if (adManager.settingsManager.getSettings().getIronsourceAdId() == null) {
                        AppUtils.showMessage(
                                context,
                                context.getString(R.string.rewards_ads_not_ready)
                        );
                    } else {
                        // Here the SDK is only asked to load; the listener set next receives the
                        // position, context, episode and holder.
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener2(position, context, rewardEpisode, adHolder));
                    }
                } else if (context.getString(R.string.appnext).equals(adName)) {
                    adManager.appnextAd.showAd();
                    // The loaded, opened and clicked callbacks are built with 2 and the error
                    // callback with 1; only the closed callback gets the position, context,
                    // episode and holder.
                    adManager.appnextAd.setOnAdLoadedCallback(new AdLoadedCallback(2));
                    adManager.appnextAd.setOnAdOpenedCallback(new AdOpenedCallback(2));
                    adManager.appnextAd.setOnAdClickedCallback(new AdClickedCallback(2));
                    adManager.appnextAd.setOnAdClosedCallback(new AdClosedListener2(position, context, rewardEpisode, adHolder));
                    adManager.appnextAd.setOnAdErrorCallback(new AdErrorIgnoreListener(1));
                } else if (context.getString(R.string.unityads).equals(adName)) {
                    if (adManager.settingsManager.getSettings().getUnityAdId() == null) {
                        AppUtils.showMessage(
                                context,
                                context.getString(R.string.rewards_ads_not_ready)
                        );
                    } else {
                        // The load listener carries the position, context, episode and holder.
                        com.unity3d.ads.UnityAds.load(adManager.settingsManager.getSettings().getUnityAdId(), new UnityAdListener2(position, context, rewardEpisode, adHolder));
                    }
                } else if (context.getString(R.string.admob).equals(adName)) {
                    if (adManager.settingsManager.getSettings().getAdmobAdId() == null) {
                        AppUtils.showMessage(
                                context,
                                context.getString(R.string.rewards_ads_not_ready)
                        );
                    } else {
                        // A default request is built, and the interstitial is loaded with the
                        // configured id; the listener gets the click's position, context, episode
                        // and holder.
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(context, adManager.settingsManager.getSettings().getAdmobAdId(), request, new AdMobAdListener(position, context, rewardEpisode, adHolder));
                    }
                } else if (context.getString(R.string.facebook).equals(adName)) {
                    // A new interstitial object is made on each click and handed to its listener,
                    // which can reach it after loading.
                    com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, adManager.settingsManager.getSettings().getFacebookAdId());
                    FacebookAdListener2 facebookListener = new FacebookAdListener2(adHolder, facebookAd, rewardEpisode, position, context);
                    facebookAd.loadAd(
                            facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build()
                    );
                } else if (context.getString(R.string.appodeal).equals(adName)) {
                    // The listener carrying the position, context, episode and holder is
                    // registered as the interstitial callbacks.
                    Appodeal.setInterstitialCallbacks(new AppodealAdListener(position, context, rewardEpisode, adHolder));
                }

                // dismiss runs whichever network branch was taken, including when no name matched
                // or an id was null.
                dialog.dismiss();
                break;

            case 9:
                CommentOwner.MovieStreamPresenter streamPresenter = (CommentOwner.MovieStreamPresenter) target;
                Movie itemMovie = (Movie) data;
                EpisodeItem episodeItem = (EpisodeItem) item;

                // data is a Movie whose episode item list is indexed by position; the item stored
                // at construction is passed on unchanged.
                AppUtils.playEpisodeItem(
                        streamPresenter.outer.context,
                        itemMovie.getEpisodeItems().get(position).getUrl(),
                        itemMovie,
                        episodeItem
                );

                dialog.hide();
                break;

            case 10:
                CommentOwner.MovieStreamPresenter.ProfileItemHolder profileHolder = (CommentOwner.MovieStreamPresenter.ProfileItemHolder) target;
                ArrayList<QualityOption> profileOptions = (ArrayList<QualityOption>) data;
                Movie profileMovie = (Movie) item;

                // As in type 6, the first episode of the first season is used whatever position
                // is, but it goes to playEpisode.
                AppUtils.playEpisode(
                        profileHolder.outer.outer.context,
                        profileOptions.get(position).url,
                        profileMovie.getSeasons().get(0).getEpisodes().get(0),
                        profileHolder.outer.outer.settingsManager
                );

                dialog.hide();
                break;

            case 11:
                StreamHolder streamHolder = (StreamHolder) target;
                Episode chosenEpisode = (Episode) item;
                ArrayList<QualityOption> chosenOptions = (ArrayList<QualityOption>) data;

                // position is passed on as it is and also picks the link from the episode's own
                // list. The URL always comes from the first option, so the option list must not be
                // empty.
                streamHolder.listener.onStreamSelected(
                        position, chosenEpisode,
                        chosenEpisode.getLinks().get(position),
                        chosenOptions.get(0).url
                );

                dialog.hide();
                break;

            case 12:
                // Here the target is the details activity itself; item holds the response and data
                // the option list.
                SerieDetailsActivity2 seriesHolder = (SerieDetailsActivity2) target;
                HomeResponse seriesResponse = (HomeResponse) item;
                ArrayList<QualityOption> seriesOptions = (ArrayList<QualityOption>) data;

                // Only the first episode in the response is played, with the URL picked by
                // position, and the dialog is then hidden. With an empty
                // episode list, nothing is played and the dialog stays shown.
                for (Episode seriesEpisode : seriesResponse.getEpisodes()) {
                    AppUtils.playEpisode(
                            seriesHolder.detailsListener.activity,
                            seriesOptions.get(position).url,
                            seriesEpisode,
                            seriesHolder.detailsListener.activity.settingsManager
                    );

                    dialog.hide();
                    break;
                }

                // This break leaves the switch; the break inside the loop only ends the loop after
                // its first pass.
                break;

            case 13:
                QualityFetchCallback fetchCallback = (QualityFetchCallback) target;
                ArrayList<QualityOption> fetchOptions = (ArrayList<QualityOption>) data;
                HomeResponse fetchResponse = (HomeResponse) item;

                // Only the response's first episode is played, so the response needs at least one
                // episode.
                AppUtils.playEpisode(
                        fetchCallback.holder.outer.outer.context,
                        fetchOptions.get(position).url,
                        fetchResponse.getEpisodes().get(0),
                        fetchCallback.holder.outer.outer.settingsManager
                );

                dialog.hide();
                break;

            default:
                // Any other type, including negative values and values above 13, lands here; it
                // works like type 13 but with a QualityChoiceCallback target.
                QualityChoiceCallback choiceCallback = (QualityChoiceCallback) target;
                ArrayList<QualityOption> choiceOptions = (ArrayList<QualityOption>) data;
                HomeResponse choiceResponse = (HomeResponse) item;

                AppUtils.playEpisode(
                        choiceCallback.holder.outer.outer.context,
                        choiceOptions.get(position).url,
                        choiceResponse.getEpisodes().get(0),
                        choiceCallback.holder.outer.outer.settingsManager
                );

                dialog.hide();
        }
    }

    /**
     * Chooses the onClick branch; two constructors fix it at 8 and 11, and the other two take it
     * from the caller.
     */
    public final int actionType;
    /**
     * Supplies the context, the settings, a listener or a requester; its runtime class must match
     * the cast of the chosen branch.
     */
    public final Object target;
    /**
     * Most types store the option list indexed by position here. Type 8 stores a Context, type 3 a
     * response and type 9 a Movie.
     */
    public final Object data;
    /**
     * Index clicked in the dialog; most branches use it to pick an option or link, and type 8 only
     * forwards it to the ad listener.
     */
    public final int position;
    /**
     * The episode, movie or response that the action uses; which one depends on the type.
     */
    public final Object item;
    /**
     * Closed by every branch except type 12 with an empty episode list.
     */
    public final Dialog dialog;

    /**
     * General form for any type; position comes before actionType here, unlike in the constructor
     * that takes a ClickOwner.
     */
    public ActionClickListener(int position, int actionType, Dialog dialog, Object target, Object data, Object item) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Fixes type 11, so the stream holder's listener receives the selection.
     */
    public ActionClickListener(StreamHolder streamHolder, Episode episode, int position, ArrayList<QualityOption> qualityOptions, Dialog dialog) {
        this.actionType = 11;
        this.target = streamHolder;
        this.item = episode;
        this.position = position;
        this.data = qualityOptions;
        this.dialog = dialog;
    }

    /**
     * Stores a ClickOwner as target with a type from the caller; onClick casts it to whatever
     * target class that type's branch expects.
     */
    public ActionClickListener(CastStreamHelper.ClickOwner clickOwner, Object item, ArrayList<QualityOption> qualityOptions, int position, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.target = clickOwner;
        this.item = item;
        this.data = qualityOptions;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixes type 8 and keeps the Context in the data slot, where the ad branch reads it back.
     */
    public ActionClickListener(AdManager.AdManagerHolder adManagerHolder, Context activity, Episode episode, int position, Dialog dialog) {
        this.actionType = 8;
        this.target = adManagerHolder;
        this.data = activity;
        this.item = episode;
        this.position = position;
        this.dialog = dialog;
    }
}
