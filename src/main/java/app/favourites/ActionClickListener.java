/*
 * Runs one of several click actions, chosen by the integer given at construction, against three
 * untyped slots (holder, item, dialog) that each action casts to its own types. Action 0 removes a
 * movie favourite through the API and closes the sheet. Action 1 plays an episode's first video
 * link. Action 2 decides whether a series item plays at once, behind an ad-or-subscribe dialog, or
 * behind the premium screen. Action 3 rebinds a streaming page's play button, action 5 removes a
 * streaming favourite from the account or the local store, and every other value shows a rewarded
 * ad from the configured network. The casts only succeed when the constructor arguments match the
 * action type; a mismatch throws ClassCastException on click.
 */
package app.favourites;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.exoplayer2.f0_2;
import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.callbacks.RewardEarnedListener;
import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdClosedCallback;
import app.dialogs.AdRewardClickListener;
import app.dialogs.ClickDispatcher;
import app.dialogs.DialogActionListener;
import episodes.Episode;
import episodes.MediaLink;
import app.helpers.DialogHelper2;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import h9.AnimeItem;
import media.Movie;
import app.player.callbacks.AdDismissCallback;
import app.player.callbacks.AppLovinRewardListener;
import app.player.callbacks.AppodealRewardListener;
import app.player.callbacks.CastController;
import app.player.callbacks.FacebookInterstitialListener;
import app.player.callbacks.IronSourceRewardListener;
import app.player.callbacks.UnityAdsShowLauncher;
import app.dialogs.VunglePlayOnLoadCallback;
import app.player.callbacks.VunglePlayListener;
import app.stream.AdClickedCallback;
import app.stream.AdErrorIgnoreListener;
import app.stream.AdLoadedCallback;
import app.stream.AdOpenedCallback;
import app.ui.AppUtils;
import app.ui.DialogHelper;

import androidx.activity.m_2;
import androidx.activity.f_2;
import com.applovin.exoplayer2.a.q0_2;
import androidx.fragment.app.o_2;

import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener
{
    // Selects which of the click actions below this listener performs
    public final int actionType;
    /**
     * Second constructor argument; its type depends on actionType: a Movie, Episode, AnimeItem,
     * link String or StreamingItem.
     */
    public final Object item;
    /**
     * First constructor argument: the view holder, activity or callbacks object the action works
     * through.
     */
    public final Object holder;
    /**
     * Third constructor argument, usually the Dialog to close, but an AnimeItem for action 2 and a
     * title String for action 3.
     */
    public final Object dialog;

    /**
     * The argument order differs from the field order: obj goes to holder, obj2 to item and obj3
     * to dialog, so callers pass the holder first.
     */
    public ActionClickListener(int actionType, Object obj, Object obj2, Object obj3)
    {
        this.actionType = actionType;

        this.holder = obj;
        this.item = obj2;
        this.dialog = obj3;
    }

    @Override
    public final void onClick(View view)
    {
        // There is no case 4, so a listener built with 4, or any value other than 0 to 3 and 5,
        // runs the rewarded-ad branch.
        switch (actionType)
        {
            case 0:
                {
                    MovieAdapter.MovieViewHolder holder_ = (MovieAdapter.MovieViewHolder) this.holder;
                    Movie item = (Movie) this.item;
                    Dialog dialog = (Dialog) this.dialog;

                    String id = item.getId();
                    // The removal request is subscribed on the IO scheduler after passing through
                    // q0_2.g, and WatchlistRemovedObserver turns a result into the confirmation
                    // toast.
                    q0_2.g(holder_.getAdapter().subscriptions.service.removeMovieFavorite(id).subscribeOn(Schedulers.io())).subscribe(new WatchlistRemovedObserver(holder_));

                    // The sheet closes at once rather than when the request completes; 300 ms
                    // later a task built by m_2 from the holder and 8 runs on the main thread.
                    dialog.dismiss();
                    new Handler(Looper.getMainLooper()).postDelayed(new m_2(holder_, 8), 300L);

                    break;
                }

            case 1:
            {
                SeasonEpisodesAdapter.ReviewSettingsClickHandler holder_ = (SeasonEpisodesAdapter.ReviewSettingsClickHandler) this.holder;
                Episode episode = (Episode) this.item;
                Dialog dialog = (Dialog) this.dialog;

                SeasonEpisodesAdapter adapter = holder_.getAdapter();
                // get(0) needs at least one entry in the episode's video list; with none it throws
                // here and the dialog below is not dismissed.
                AppUtils.playEpisode(adapter.context, ((MediaLink) episode.getVideos().get(0)).getServer(), episode, adapter.settingsProvider);

                dialog.dismiss();

                break;
            }

            case 2:
                {
                    SerieDetailsActivity holder_ = (SerieDetailsActivity) this.holder;
                    Movie item = (Movie) this.item;
                    AnimeItem animeItem = (AnimeItem) this.dialog;

                    int requestCode = SerieDetailsActivity.REQUEST_CODE;

                    // The branches are tested in order and the first match wins. For example, with
                    // a premium item, f_2.f of the token at 0 and watch ads set to 1, the first
                    // branch fails on the token, the second on premium, the third on the ads
                    // setting and the fourth on the token, so the premium screen shows.
                    if (item.getPremium() == 1 && f_2.f(holder_.userToken) == 1)
                    {
                        // Of the branches that play, only this one releases holder_.adManager
                        // before starting playback.
                        holder_.adManager.release();
                        holder_.startPlayback(animeItem, item);
                    }
                    else if (holder_.appContext.getSettings().getEnableWatchAds() == 1 && item.getPremium() != 1 && f_2.f(holder_.userToken) == 0)
                    {
                        // Offer subscribing or watching an ad before playback
                        Dialog dialog = new Dialog(holder_);
                        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires it to be
                        // requested before setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        // Back presses and taps outside the dialog do not dismiss it.
                        dialog.setCancelable(false);

                        // The layout params come from o_2.a on the dialog's window and go through
                        // q0_2.i before the fields below are set; the same object is then passed
                        // to showWithCloseButton.
                        WindowManager.LayoutParams layoutParams = o_2.a(0, dialog.getWindow());
                        q0_2.i(dialog, layoutParams);

                        // 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;

                        dialog.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new ClickDispatcher(17, holder_, dialog));

                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new AdRewardClickListener(holder_, animeItem, item, dialog, 5));

                        DialogHelper2.showWithCloseButton(dialog, 21, dialog.findViewById(R.id.bt_close), layoutParams);
                    }
                    else if (holder_.appContext.getSettings().getEnableWatchAds() == 0 && item.getPremium() == 0)
                    {
                        // Ads off and a free item: playback starts without looking at the user
                        // token.
                        holder_.startPlayback(animeItem, item);
                    }
                    else if (f_2.f(holder_.userToken) == 1 && item.getPremium() == 0)
                    {
                        // Only reached with a free item, f_2.f of 1 and a watch-ads setting other
                        // than 0, because the earlier branches catch the other free-item cases.
                        holder_.startPlayback(animeItem, item);
                    }
                    else
                    {
                        // Any remaining combination, such as a premium item while f_2.f of the
                        // token is not 1, ends at the premium screen.
                        DialogHelper.showPremium(holder_);
                    }

                    break;
                }

            case 3:
                {
                    StreamingetailsActivity holder_ = (StreamingetailsActivity) this.holder;
                    String link = (String) this.item;
                    String title = (String) this.dialog;

                    // Nothing plays on this click; the play button only gets a
                    // DialogActionListener of kind 4 holding the link and title, and a later tap
                    // on it acts on them.
                    holder_.binding.playButton.setOnClickListener(new DialogActionListener(4, holder_, link, title));

                    break;
                }

            case 5:
                {
                    // The "delete" row of the remove sheet of a streaming favourite (ItemClickListener2,
                    // case 13): it leaves the account's favourites when account favourites are on and
                    // the user is signed in (as the list was loaded), else the locally stored ones (off
                    // the main thread); the row goes once that succeeds, and the sheet closes.
                    StreamingAdapter.StreamingViewHolder holder_ = (StreamingAdapter.StreamingViewHolder) this.holder;
                    model.StreamingItem item = (model.StreamingItem) this.item;
                    Dialog dialog = (Dialog) this.dialog;

                    StreamingAdapter adapter = holder_.getAdapter();
                    // The token is read at click time, so this choice can differ from the one made
                    // when the list was loaded if the sign-in state changed since.
                    if (adapter.settings.getSettings().getAccountFavorites() == 1 && util.AuthUtils.getToken(adapter.context) != null)
                    {
                        // Both removal subscriptions go into adapter.disposables, so disposing
                        // that composite cancels one still running; an error is only logged, and
                        // the row stays in the list.
                        adapter.disposables.add(adapter.dataSource.api.removeStreamingFavorite(item.getId()).subscribeOn(Schedulers.io())
                                .subscribe(result -> removeStreamingRow(adapter, item), error -> timber.log.Timber.e(error, "Favourite not removed")));
                    }
                    else
                    {
                        // Completable.fromAction wraps the DAO delete so that it runs on the IO
                        // scheduler instead of the click thread.
                        adapter.disposables.add(io.reactivex.Completable.fromAction(() -> adapter.dataSource.streamingDao.delete(item))
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> removeStreamingRow(adapter, item), error -> timber.log.Timber.e(error, "Favourite not removed")));
                    }
                    // The sheet closes right away, before either removal has finished.
                    dialog.dismiss();

                    break;
                }

            default:
                {
                    CastController.PlayerCallbacks holder_ = (CastController.PlayerCallbacks) this.holder;
                    AnimeItem animeItem = (AnimeItem) this.item;
                    Dialog dialog = (Dialog) this.dialog;

                    // The controller supplies the settings, the context and the ad objects used by
                    // every network branch below.
                    final CastController cast_ = holder_.controller;

                    // Show a rewarded ad from the configured network
                    String providerName = cast_.appContext.getSettings().getRewardedNetwork();

                    // Each network's string resource is compared with the setting in turn; a name
                    // that matches none of them requests no ad, but the dialog is still dismissed.
                    if (cast_.context.getString(R.string.applovin).equals(providerName))
                    {
                        // If the ad is not ready, nothing is shown and the listener below is still
                        // attached.
                        if (cast_.appLovinAd.isReady())
                            cast_.appLovinAd.showAd();

                        // The listener is set after showAd has been called.
                        cast_.appLovinAd.setListener(new AppLovinRewardListener(holder_, animeItem));
                    }
                    else if (cast_.context.getString(R.string.vungle).equals(providerName))
                    {
                        // The ad is played once its load callback reports it loaded.
                        Vungle.loadAd(cast_.appContext.getSettings().getVunglePlacement(), new VunglePlayOnLoadCallback(new AdConfig(), new VunglePlayListener(holder_, animeItem)));
                    }
                    else if (cast_.context.getString(R.string.ironsource).equals(providerName))
                    {
                        // The IronSource listener is registered after the show call, as with
                        // AppLovin.
                        IronSource.showRewardedVideo(cast_.appContext.getSettings().getIronSourcePlacement());
                        IronSource.setRewardedVideoListener(new IronSourceRewardListener(holder_, animeItem));
                    }
                    else if (cast_.context.getString(R.string.appnext).equals(providerName))
                    {
                        // The ad is shown before its callbacks are set; only the closed callback
                        // carries the holder and the item.
                        cast_.appnextAd.showAd();

                        cast_.appnextAd.setOnAdLoadedCallback(new AdLoadedCallback(4));
                        cast_.appnextAd.setOnAdOpenedCallback(new AdOpenedCallback(4));
                        cast_.appnextAd.setOnAdClickedCallback(new AdClickedCallback(4));
                        cast_.appnextAd.setOnAdClosedCallback(new AdClosedCallback(holder_, animeItem, 1));
                        cast_.appnextAd.setOnAdErrorCallback(new AdErrorIgnoreListener(3));
                        cast_.appnextAd.setOnVideoEndedCallback(new f0_2(11));
                    }
                    else if (cast_.context.getString(R.string.unityads).equals(providerName))
                    {
                        // The placement is loaded, and UnityAdsShowLauncher receives the load
                        // outcome together with the holder and item.
                        UnityAds.load(cast_.appContext.getSettings().getUnityPlacement(), new UnityAdsShowLauncher(holder_, animeItem));
                    }
                    else if (cast_.context.getString(R.string.admob).equals(providerName))
                    {
                        // A null rewardedAd means no AdMob ad is held; the user gets a toast, and
                        // the dialog is still closed below.
                        if (cast_.rewardedAd == null)
                        {
                            Toast.makeText(cast_.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else
                        {
                            // The full-screen callback is set before show so that
                            // AdDismissCallback receives the dismissal.
                            cast_.rewardedAd.setFullScreenContentCallback(new AdDismissCallback(holder_));

                            // The context is cast to BaseActivity, which throws if the controller
                            // was built with any other kind of context.
                            cast_.rewardedAd.show(
                                    (BaseActivity) cast_.context,
                                    new RewardEarnedListener(6, holder_, animeItem));
                        }
                    }
                    else if (cast_.context.getString(R.string.facebook).equals(providerName))
                    {
                        // A new ad object is built on every click; loadAd only starts loading, and
                        // the listener holding this ad and the item receives the load events.
                        InterstitialAd rewardedVideoAd = new InterstitialAd(cast_.context, cast_.appContext.getSettings().getFacebookPlacement());
                        FacebookInterstitialListener adListener = new FacebookInterstitialListener(holder_, rewardedVideoAd, animeItem);

                        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());
                    }
                    else if (cast_.context.getString(R.string.appodeal).equals(providerName))
                    {
                        // As with IronSource, the callbacks are set after show is called.
                        Appodeal.show((BaseActivity) cast_.context, 128);
                        Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder_, animeItem));
                    }

                    // Runs for every branch, including an unmatched network name, right after the
                    // ad is requested.
                    dialog.dismiss();
                    break;
                }

        }
    }

    // Drops the removed favourite from the list and confirms it, on the main thread.
    private static void removeStreamingRow(StreamingAdapter adapter, model.StreamingItem item)
    {
        // Posted to the main looper because the removal callbacks run on the IO scheduler, while
        // the list and the toast belong to the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // remove matches by the item's equals; when the list is null or nothing matched, no
            // refresh happens, yet the toast still shows.
            if (adapter.streamings != null && adapter.streamings.remove(item))
            {
                adapter.notifyDataSetChanged();
            }
            Toast.makeText(adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        });
    }
}
