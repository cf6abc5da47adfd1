/*
 * Holds the click handlers behind stream and quality dialogs, picked by an action code; the three
 * Object fields change type per code. Most codes take the QualityOption at position from the media
 * list, hand its url to a player helper, then hide the dialog. Code 0 instead sends the url to an
 * external player app by intent. Code 1 shows a rewarded ad from the network named in settings,
 * giving that network's listener the episode, url and position. Of the four constructors, two fix
 * the action code at 5 or 7.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.animes.AnimeDetailsPresenter;
import com.selnodex.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import episodes.Episode;
import episodes.Episode2;
import quality.QualityOption;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.lanmezo.listeners.StreamHolder;
import h9.AnimeItem;
import media.Movie;
import app.player.callbacks.CastController;
import app.player.callbacks.FallbackQualityPickerCallback;
import seasons.SeasonInfo;
import core.AppContext;
import app.stream.AdsController;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.DetailFragmentListener;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler;
import app.stream.EpisodesAdapter;
import app.stream.StreamListCallback;
import app.stream.RewardedVideoListener2;
import app.stream.RewardedVideoListener5;
import app.stream.AdLoadedCallback;
import app.stream.AdOpenedCallback;
import app.stream.AdClickedCallback;
import app.stream.AdClosedListener2;
import app.stream.AdErrorIgnoreListener;
import app.stream.VunglePlayListener;
import app.stream.UnityAdsLoadListener;
import app.stream.RewardedAdContentCallback;
import app.stream.RewardEarnedListener;
import app.stream.FacebookAdListener;
import app.ui.AppUtils;
import search.CommentOwner.MovieStreamPresenter;
import search.CommentOwner.MovieStreamPresenter.PlayerOptionHandler;
import search.CommentOwner.MovieStreamPresenter.ProfileItemHolder;
import search.CommentOwner.MovieStreamPresenter.PlayerStreamHandler;

public final class StreamAdClickListener implements View.OnClickListener {

   // selects which of the merged click handlers runs
   public final int action;
   /**
    * The owner for the chosen code, such as a presenter, view holder or callback; pairing it with
    * the wrong action fails as ClassCastException on click.
    */
   public final Object context;
   /**
    * Usually the ArrayList of QualityOption read at position; an Episode2 for codes 1 and 5.
    */
   public final Object media;
   /**
    * The index of the chosen quality in media for most codes; codes 1 and 5 pass it on without
    * indexing anything.
    */
   public final int position;
   /**
    * The item being played: an AnimeItem, Episode2, Movie, Episode or url String, depending on the
    * code; code 11 passes it on as an untyped Object.
    */
   public final Object data;
   /**
    * Closed after the action, by hide() in most codes and by dismiss() in code 1.
    */
   public final Dialog dialog;

   /**
    * The field-by-field constructor; every other constructor either delegates here or fills the
    * same six fields directly.
    */
   public StreamAdClickListener(int position, int action, Dialog dialog, Object context, Object media, Object data) {
      this.action = action;
      this.context = context;
      this.media = media;
      this.position = position;
      this.data = data;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int position = this.position;
      int action = this.action;
      Dialog dialog = this.dialog;
      Object data = this.data;
      Object media = this.media;
      Object context = this.context;
      switch (action) {
         case 0: {
            AnimeDetailsPresenter animeDetailsPresenter = (AnimeDetailsPresenter) context;
            ArrayList list = (ArrayList) media;
            AnimeItem animeItem = (AnimeItem) data;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(((QualityOption) list.get(position)).url), "video/*");
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", animeItem.getTitle());
            Bundle headers = androidx.activity.f_2.g(intent, "poster", animeItem.getPoster());
            AnimeDetailsActivity animeDetailsActivity = animeDetailsPresenter.host.activity;
            // The headers bundle, after n_2.j is called with the settings manager and the
            // User-Agent key, is attached under two keys: the platform's HTTP headers extra and a
            // plain headers extra.
            androidx.appcompat.app.n_2.j(animeDetailsActivity.settingsManager, headers, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);
            try {
               animeDetailsActivity.startActivity(intent);
               dialog.hide();
               return;
            } catch (ActivityNotFoundException unused) {
               Intent marketIntent = new Intent("android.intent.action.VIEW");
               marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
               animeDetailsActivity.startActivity(marketIntent);
               return;
            }
         }
         case 1: {
            EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) context;
            Episode2 episode = (Episode2) media;
            String url = (String) data;
            EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
            // The network name from settings is matched exactly and case-sensitively, in this
            // order. A null or unknown name shows no ad and only dismisses the dialog.
            String network = episodesAdapter.appConfig.getSettings().getRewardedAdNetwork();
            boolean equals = "Vungle".equals(network);
            AppContext appConfig = episodesAdapter.appConfig;
            if (equals) {
               // The load callback holds a default AdConfig and a play listener built from the
               // same position, episode, holder and url.
               Vungle.loadAd(appConfig.getSettings().getVunglePlacementId(), new VunglePlayOnLoadCallback(new AdConfig(), new VunglePlayListener(position, episode, episodeViewHolder, url)));
            } else if ("AppNext".equals(network)) {
               RewardedVideo rewardedVideo = new RewardedVideo(episodesAdapter.context, appConfig.getSettings().getAppNextPlacementId());
               rewardedVideo.loadAd();
               rewardedVideo.showAd();
               rewardedVideo.setOnAdLoadedCallback(new AdLoadedCallback(0));
               rewardedVideo.setOnAdOpenedCallback(new AdOpenedCallback(0));
               rewardedVideo.setOnAdClickedCallback(new AdClickedCallback(0));
               // Of the AppNext callbacks, only the close callback gets the episode data; the
               // others take a fixed argument.
               rewardedVideo.setOnAdClosedCallback(new AdClosedListener2(position, episode, episodeViewHolder, url));
               rewardedVideo.setOnAdErrorCallback(new AdErrorIgnoreListener(0));
               rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.b0_2(9));
            } else if ("Ironsource".equals(network)) {
               IronSource.showRewardedVideo(appConfig.getSettings().getIronSourcePlacementName());
               IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener5(position, episode, episodeViewHolder, url));
            } else if ("UnityAds".equals(network)) {
               UnityAds.load(appConfig.getSettings().getUnityPlacementId(), new UnityAdsLoadListener(position, episode, episodeViewHolder, url));
            } else if ("Admob".equals(network)) {
               // AdMob uses the ad the adapter already holds; with none loaded, the user sees a
               // short toast and nothing plays.
               RewardedAd rewardedAd = episodesAdapter.rewardedAd;
               if (rewardedAd == null) {
                  Toast.makeText(episodesAdapter.context, "The rewarded ad wasn't ready yet", 0).show();
               } else {
                  rewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(episodeViewHolder));
                  episodesAdapter.rewardedAd.show((BaseActivity) episodesAdapter.context, new RewardEarnedListener(position, episode, episodeViewHolder, url));
               }
            } else if ("Facebook".equals(network)) {
               // Facebook shows an interstitial rather than a rewarded ad, and its listener also
               // holds the ad instance.
               InterstitialAd interstitialAd = new InterstitialAd(episodesAdapter.context, appConfig.getSettings().getFacebookInterstitialId());
               FacebookAdListener adListener = new FacebookAdListener(episodeViewHolder, interstitialAd, url, episode, position);
               interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
            } else if ("Appodeal".equals(network)) {
               Appodeal.show((BaseActivity) episodesAdapter.context, 128);
               Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(position, episode, episodeViewHolder, url));
            }
            // The dialog is dismissed on every network path, including no match, while any ad or
            // toast carries on.
            dialog.dismiss();
            return;
         }
         case 2: {
            StreamListCallback streamListCallback = (StreamListCallback) context;
            ArrayList list = (ArrayList) media;
            Episode2 episode = (Episode2) data;
            EpisodesAdapter.EpisodeViewHolder episodeViewHolder = streamListCallback.owner;
            // Plays with the adapter's context and app config, with the Episode2 from data passed
            // alongside the url.
            AppUtils.playStream(episodeViewHolder.adapter.context, ((QualityOption) list.get(position)).url, episode, episodeViewHolder.adapter.appConfig);
            dialog.hide();
            return;
         }
         case 3: {
            DetailFragmentListener detailFragmentListener = (DetailFragmentListener) context;
            ArrayList list = (ArrayList) media;
            Movie movie = (Movie) data;
            DetailFragmentHolder detailFragmentHolder = detailFragmentListener.holder;
            AppUtils.playMedia(detailFragmentHolder.handler.context, movie, detailFragmentHolder.handler.settingsManager, ((QualityOption) list.get(position)).url);
            dialog.hide();
            return;
         }
         case 4: {
            EpisodeServerHandler episodeServerHandler = (EpisodeServerHandler) context;
            ArrayList list = (ArrayList) media;
            Movie movie = (Movie) data;
            DetailFragmentHolder detailFragmentHolder = episodeServerHandler.fragmentHolder;
            Context fragmentContext = detailFragmentHolder.handler.context;
            // Plays the first episode of the first season, so both lists must be non-empty or
            // get(0) throws IndexOutOfBoundsException.
            AppUtils.playEpisode(fragmentContext, ((QualityOption) list.get(position)).url, (Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), detailFragmentHolder.handler.settingsManager);
            dialog.hide();
            return;
         }
         case 5: {
            AdsController.AdsPresenter adsPresenter = (AdsController.AdsPresenter) context;
            Episode2 episode = (Episode2) media;
            String url = (String) data;
            // Position, episode and url go to loadStream unchanged; the presenter does any
            // indexing itself.
            adsPresenter.loadStream(position, episode, url);
            dialog.hide();
            return;
         }
         case 6: {
            PlayerOptionHandler playerOptionHandler = (PlayerOptionHandler) context;
            ArrayList list = (ArrayList) media;
            Movie movie = (Movie) data;
            // Like code 4, this plays only the first season's first episode, with the same
            // non-empty precondition.
            AppUtils.playEpisode(playerOptionHandler.presenter.owner.context, ((QualityOption) list.get(position)).url, (Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), playerOptionHandler.presenter.owner.settingsManager);
            dialog.hide();
            return;
         }
         case 7: {
            ProfileItemHolder profileItemHolder = (ProfileItemHolder) context;
            Movie movie = (Movie) data;
            ArrayList list = (ArrayList) media;
            String url = ((QualityOption) list.get(position)).url;
            String name = movie.getName();
            // The movie's name is passed as the title along with the chosen url.
            profileItemHolder.presenter.startStream(movie, url, name);
            dialog.hide();
            return;
         }
         case 8: {
            PlayerStreamHandler playerStreamHandler = (PlayerStreamHandler) context;
            ArrayList list = (ArrayList) media;
            Movie movie = (Movie) data;
            MovieStreamPresenter presenter = playerStreamHandler.presenter;
            AppUtils.playEpisode(presenter.owner.context, ((QualityOption) list.get(position)).url, movie, presenter.owner.settingsManager);
            dialog.hide();
            return;
         }
         case 9: {
            StreamHolder streamHolder = (StreamHolder) context;
            ArrayList list = (ArrayList) media;
            Episode episode = (Episode) data;
            SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewSettingsClickHandler = streamHolder.handler;
            AppUtils.playEpisode(reviewSettingsClickHandler.adapter.context, ((QualityOption) list.get(position)).url, episode, reviewSettingsClickHandler.adapter.settingsManager);
            dialog.hide();
            return;
         }
         // An episode row's quality, sent to Web Video Caster.
         case 11: {
            StreamListCallback streamListCallback = (StreamListCallback) context;
            ArrayList list = (ArrayList) media;
            EpisodesAdapter.EpisodeViewHolder episodeViewHolder = streamListCallback.owner;
            // The adapter's app config is passed alongside the chosen url and data.
            AppUtils.startWebCast(episodeViewHolder.adapter.context, ((QualityOption) list.get(position)).url, data, episodeViewHolder.adapter.appConfig);
            dialog.hide();
            return;
         }
         default: {
            // Code 10 and any other code not listed land here, playing the movie at the chosen
            // quality through the cast controller's context.
            FallbackQualityPickerCallback streamQualityPickerCallback = (FallbackQualityPickerCallback) context;
            ArrayList list = (ArrayList) media;
            Movie movie = (Movie) data;
            CastController.PlayerCallbacks.StreamObserver observer = streamQualityPickerCallback.owner;
            AppUtils.playMedia(observer.callbacks.controller.context, movie, observer.callbacks.controller.settingsManager, ((QualityOption) list.get(position)).url);
            dialog.hide();
            return;
         }
      }
   }

   /** The form with the owner, list and position first, then the item, dialog and action. */
   public StreamAdClickListener(Object context, Object media, int position, Object data, Dialog dialog, int action) {
      // Only reorders the arguments into the main constructor.
      this(position, action, dialog, context, media, data);
   }

   public StreamAdClickListener(AdsController.AdsPresenter context, Episode2 media, String data, int position, Dialog dialog) {
      // Fixes the action at 5, so a click runs the AdsPresenter handler; media is an Episode2 and
      // data a url.
      this.action = 5;
      this.context = context;
      this.media = media;
      this.data = data;
      this.position = position;
      this.dialog = dialog;
   }

   public StreamAdClickListener(ProfileItemHolder context, Movie data, ArrayList media, int position, Dialog dialog) {
      // Fixes the action at 7; position indexes the ArrayList in media, and the movie's name
      // becomes the stream title.
      this.action = 7;
      this.context = context;
      this.data = data;
      this.media = media;
      this.position = position;
      this.dialog = dialog;
   }
}
