/*
 * Dispatches a click from a stream, download or quality dialog to one of eleven numbered branches
 * plus a default, chosen by the action code; the convenience constructor fixes the code at 6. Most
 * branches cast the Object fields to the types their caller supplied, pass a URL and an episode to
 * an AppUtils start or play helper, and then hide or dismiss the dialog. Branch 1 hands the link
 * to an external video player instead, and branch 6 shows a rewarded or interstitial ad from the
 * network named in settings, giving the URL and movie to that network's callback object.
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
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.downloads.DirectDownloadHandler;
import episodes.Episode;
import episodes.Episode2;
import app.lanmezo.listeners.EpisodeQualityCallback;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.lanmezo.listeners.StreamItemHandler;
import media.DownloadItem;
import media.Movie;
import app.movies.AdmobContentCallback;
import app.movies.AppLovinRewardListener;
import app.movies.AppnextClickedCallback;
import app.movies.AppnextClosedCallback;
import app.movies.AppnextErrorCallback;
import app.movies.AppnextLoadedCallback;
import app.movies.AppnextOpenedCallback;
import app.movies.AppodealRewardCallbacks;
import app.movies.FacebookRewardListener;
import app.movies.IronSourceRewardListener;
import search.CommentOwner.MovieStreamPresenter;
import app.movies.UnityLoadListener;
import app.movies.VunglePlayCallback;
import app.player.callbacks.StreamFetchCallback;
import quality.QualityOption;
import api.model.HomeResponse;
import app.stream.AnimeDownloadHandler.EpisodeBinder;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler;
import app.stream.MovieAdapterHolder;
import app.ui.AppUtils;

final public class AdActionClickListener implements View.OnClickListener {
    public final Object source;
    public final Object data ;
    public final Object dialog;
    public final Object item;
    public final int action;

    /**
     * Argument order is source, data, item, dialog: the third parameter fills item and the fourth
     * fills dialog, so swapping them causes a ClassCastException at click time.
     */
    public AdActionClickListener(Object o, Object o1, Object item,Object dialog, int action) {
        this.source = o;
        this.data = o1;
        this.dialog = dialog;
        this.item = item;
        this.action = action;
    }

    /**
     * Fixes action 6 and takes typed arguments; the movie and URL are later handed to the selected
     * ad network's callback.
     */
    public AdActionClickListener(MovieStreamPresenter source, Movie item, String data, Dialog dialog) {
        this.action = 6;
        this.source = source;
        this.item = item;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0: {
                RewardedAdManager source = (RewardedAdManager) this.source;
                String sd = (String) this.data;
                Episode episode = (Episode) this.item;
                Dialog d =(Dialog) dialog;
                // The URL and the episode come from this listener, while context, movie data and
                // settings come from the RewardedAdManager; the dialog is dismissed after the call
                // returns.
                app.ui.AppUtils.handleEpisodeSource(source.context, sd, source.movieData, source.settingsManager, episode, true);
                d.dismiss();
                break;
            }
            case 1: {
                DirectDownloadHandler source = (DirectDownloadHandler) this.source;
                // In this branch data holds the DownloadItem and item holds the Context used to
                // launch the player.
                DownloadItem item = (DownloadItem) this.data;
                Context c = (Context) this.item;
                Dialog dialogDirect = (Dialog) dialog;
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(Uri.parse(item.link), "video/*");
                // The intent is pinned to one player package; if it is not installed,
                // startActivity throws and the catch prepares a store details intent for that
                // package.
                vlcIntent.setPackage("com.mxtech.videoplayer.ad");
                vlcIntent.putExtra("title", item.getTitle());
                Bundle bundleXmx = androidx.activity.f_2.g(vlcIntent, "poster", item.getPoster());
                // Unlike action 0 of ActionClickListener5, no User-Agent is put into the bundle
                // directly here; the settings manager and the "User-Agent" key go to the helper.
                androidx.appcompat.app.n_2.j(source.holder.owner.settingsManager, bundleXmx, "User-Agent");
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS",bundleXmx);
                vlcIntent.putExtra("headers", bundleXmx);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    c.startActivity(vlcIntent);
                    // The dialog is hidden only after a successful launch, so it stays visible
                    // when the player is missing.
                    dialogDirect.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intent =new Intent(Intent.ACTION_VIEW);
                    androidx.appcompat.widget.i1_2.q("market://details?id=com.mxtech.videoplayer.ad", intent, c, intent);
                }
                break;
            }
            case 2: {
                MovieAdapterHolder m = (MovieAdapterHolder) this.source;
                ArrayList lst = (ArrayList) this.data;
                Episode2 episode = (Episode2) this.item;
                Dialog d = (Dialog) dialog;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.playEpisode(m.viewHolder.owner.context, ((QualityOption) lst.get(0)).url, episode, m.viewHolder.owner.settingsManager);
                d.hide();
                break;
            }
            case 3: {
                DetailFragmentHolder holder = (DetailFragmentHolder) source;
                String url = (String) data;
                Movie sourceItem = (Movie) item;
                Dialog d = (Dialog) dialog;
                // The URL arrives ready-made in data, while the episode is always the first
                // episode of the movie's first season.
                AppUtils.startAnimeEpisode(holder.owner.context, url, sourceItem.getSeasons().get(0).getEpisodes().get(0), holder.owner.settingsManager);
                d.hide();
                break;
            }
            case 4:{
                EpisodeSourceHandler handler = (EpisodeSourceHandler) source;
                ArrayList results= (ArrayList) data;
                Movie sourceItem = (Movie) item;
                Dialog d = (Dialog) dialog;
                // Same as branch 3 except that the URL is the first QualityOption in the results
                // list.
                AppUtils.startAnimeEpisode(handler.owner.owner.context, ((QualityOption)results.get(0)).url, sourceItem.getSeasons().get(0).getEpisodes().get(0), handler.owner.owner.settingsManager);
                d.hide();
                break;
            }
            case 5:{
                EpisodeBinder source1 = (EpisodeBinder) source;
                String url= (String) data;
                Episode2 episode = (Episode2) item;
                Dialog d = (Dialog) dialog;
                // Uses playEpisodeLink rather than playEpisode, with the URL passed straight
                // through from data.
                AppUtils.playEpisodeLink(source1.owner.context, url , episode, source1.owner.settingsManager);
                d.hide();
                break;
            }
            case 6: {
                MovieStreamPresenter source1 = (MovieStreamPresenter) source;
                Movie movie = (Movie) item;
                String url = (String) data;
                Dialog d = (Dialog) dialog;
                // The configured network name is compared against string resources in a fixed
                // order and the first match decides which SDK runs; a name that matches none shows
                // no ad.
                String showingAd = source1.owner.settingsManager.getSettings().getRewardedAdNetwork();
                if (source1.owner.context.getString(R.string.applovin).equals(showingAd)) {
                    // AppLovin: the ad is shown only if already loaded, and the listener carrying
                    // movie and URL is set after the show call in either case.
                    if (source1.owner.maxRewardedAd.isReady()) {
                        source1.owner.maxRewardedAd.showAd();
                    }
                    source1.owner.maxRewardedAd.setListener(new AppLovinRewardListener(movie, source1, url));
                } else if (source1.owner.context.getString(R.string.vungle).equals(showingAd)) {
                    AdConfig overrideConfig = new AdConfig();
                    // Vungle: nothing is shown here; the ad is loaded and the load callback
                    // receives the config and the play callback holding movie and URL.
                    Vungle.loadAd(source1.owner.settingsManager.getSettings().getVunglePlacementId(), new VunglePlayOnLoadCallback(overrideConfig, new VunglePlayCallback(movie, source1, url)));
                } else if (source1.owner.context.getString(R.string.ironsource).equals(showingAd)) {
                    // IronSource: show is called with the configured placement, then the reward
                    // listener holding movie and URL is registered.
                    IronSource.showRewardedVideo(source1.owner.settingsManager.getSettings().getIronSourcePlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(movie, source1, url));
                } else if (source1.owner.context.getString(R.string.appnext).equals(showingAd)) {
                    // Appnext: a fresh RewardedVideo is built on every click; only the closed and
                    // error callbacks receive the presenter, and only the closed one also gets the
                    // URL and movie.
                    RewardedVideo rewardedVideo = new RewardedVideo(source1.owner.context, source1.owner.settingsManager.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AppnextLoadedCallback(0));
                    rewardedVideo.setOnAdOpenedCallback(new AppnextOpenedCallback(0));
                    rewardedVideo.setOnAdClickedCallback(new AppnextClickedCallback(0));
                    rewardedVideo.setOnAdClosedCallback(new AppnextClosedCallback(source1, rewardedVideo, url, movie));
                    rewardedVideo.setOnAdErrorCallback(new AppnextErrorCallback(source1));
                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.e.b.d_2(9));
                } else if (source1.owner.context.getString(R.string.unityads).equals(showingAd)) {
                    // Unity Ads: only a load is started here, with a listener holding movie and
                    // URL.
                    UnityAds.load(source1.owner.settingsManager.getSettings().getUnityPlacementId(), new UnityLoadListener(movie, source1, url));
                } else if (source1.owner.context.getString(R.string.admob).equals(showingAd)) {
                    RewardedAd mRewardedAd = source1.owner.rewardedAd;
                    // AdMob: a null rewardedAd means none has been loaded yet, so the user gets a
                    // toast and no playback starts.
                    if (mRewardedAd == null) {
                        Toast.makeText(source1.owner.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        mRewardedAd.setFullScreenContentCallback(new AdmobContentCallback(source1));
                        // The context must be a BaseActivity here and in the Appodeal branch, or
                        // the cast fails.
                        source1.owner.rewardedAd.show((BaseActivity) source1.owner.context, new com.applovin.exoplayer2.a.u_2(1, source1, url, movie));
                    }
                } else if (source1.owner.context.getString(R.string.facebook).equals(showingAd)) {
                    // Facebook: an interstitial, not a rewarded ad, is loaded with a listener that
                    // holds the ad, URL and movie.
                    InterstitialAd i = new InterstitialAd(source1.owner.context, source1.owner.settingsManager.getSettings().getFacebookAdUnitId());
                    InterstitialAdListener interstitialAdListener = new FacebookRewardListener(source1, i, url, movie);
                    i.loadAd(i.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (source1.owner.context.getString(R.string.appodeal).equals(showingAd)) {
                    // Appodeal: show is requested on the current activity, then rewarded video
                    // callbacks with movie and URL are set.
                    Appodeal.show((BaseActivity) source1.owner.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(movie, source1, url));
                }
                // The dialog is dismissed whichever network branch ran, including when the AdMob
                // ad was missing or no network name matched.
                d.dismiss();
                break;
            }
            case 7:{
                SeasonEpisodesAdapter source1 = (SeasonEpisodesAdapter) source;
                String url= (String) data;
                Episode episode = (Episode) item;
                Dialog d = (Dialog) dialog;
                // Same as branch 0 but with the fields read from a SeasonEpisodesAdapter, whose
                // settings object is settingsProvider.
                AppUtils.handleEpisodeSource(source1.context, url,source1.movieData , source1.settingsProvider, episode, true);
                d.dismiss();
                break;
            }
            case 8:{
                StreamItemHandler handler = (StreamItemHandler) source;
                ArrayList results= (ArrayList) data;
                Episode episode = (Episode) item;
                Dialog d = (Dialog) dialog;
                // Plays the first quality option with the given episode; the results list must not
                // be empty.
                AppUtils.playEpisode(handler.owner.owner.context, ((QualityOption)results.get(0)).url, episode, handler.owner.owner.settingsProvider);
                d.hide();
                break;
            }
            case 9:{
                EpisodeQualityCallback source1 = (EpisodeQualityCallback) source;
                Episode2 episode= (Episode2) data;
                ArrayList results= (ArrayList) item;
                Dialog d = (Dialog) dialog;
                int s = EpisodeDetailsActivity.CLASS_INIT;
                // Playback goes through the activity's own playEpisode with the first quality URL,
                // not through AppUtils.
                source1.activity.playEpisode(episode,((QualityOption)results.get(0)).url);
                d.hide();
                break;
            }
            case 10:{
                StreamFetchCallback callback = (StreamFetchCallback) source;
                ArrayList results= (ArrayList) data;
                HomeResponse home = (HomeResponse) item;
                Dialog d = (Dialog) dialog;
                // Starts the first episode of the HomeResponse with the first quality URL.
                AppUtils.startSerieEpisode(callback.holder.owner.owner.context, ((QualityOption)results.get(0)).url,home.getEpisodes().get(0), callback.holder.owner.owner.settingsManager);
                d.hide();
                break;
            }
            default:{
                // Any other action code passes all four fields, cast to ShippingAdapter types, and
                // the clicked view to a static method of ShippingAdapter.ItemViewHolder.
                ShippingAdapter.ItemViewHolder.c(
                        (ShippingAdapter.ShippingAdapterClickListener)source,
                        (ShippingAdapter) data,
                        (ShippingAdapter.ItemViewHolder) item,
                        (ShippingAdapter.CountryAdapterClickListener)dialog,v);
                break;
            }
        }
    }
}
