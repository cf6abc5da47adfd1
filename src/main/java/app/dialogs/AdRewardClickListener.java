/*
 * Handles a click inside a dialog by switching on an integer mode fixed at construction. Playback
 * modes take the first quality option's URL, or a fixed episode, and start playback through
 * AppUtils. Modes 3 and 6 send an EditText's text as a report, and mode 5 shows a rewarded ad from
 * the network named in the settings. The owner, value and extra fields are plain Objects that
 * onClick casts by mode, so each mode must be paired with the matching types or the cast throws
 * ClassCastException. Depending on the mode, the dialog is dismissed, hidden or handed to a result
 * observer.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import adapters.EpisodeListAdapter;
import app.stream.MovieAdapterHolder;

import consumers.LiveDataConsumer;

import episodes.Episode;
import episodes.Episode2;

import api.model.HomeResponse;

import h9.AnimeItem;
import media.Movie;

import app.stream.AdClickedCallback;
import app.stream.AdLoadedCallback;
import app.stream.AdOpenedCallback;

import quality.QualityOption;

import repository.ApiService;

import seasons.SeasonInfo;

import seriesui.AdsCallbacks;
import app.lanmezo.listeners.SerieDetailsUnityListener;
import seriesui.AdsPlayerItemListener;
import seriesui.AppnextClosedCallback;
import seriesui.AppnextErrorCallback;
import seriesui.EpisodeRvCallbacks;
import seriesui.IronSourceRewardedListener;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.lanmezo.listeners.SeasonEpisodesAdapter.ReviewSettingsClickHandler;
import app.lanmezo.listeners.StreamItemHandler;
import seriesui.SubmitResultObserver;
import seriesui.VideoWatchAdListener;
import seriesui.VunglePlayCallback;

import reports.ReportResult;

import app.player.callbacks.QualityChoiceCallback;
import app.player.callbacks.StreamFetchCallback;

import app.ui.AppUtils;

// Click in a dialog: plays a stream, shows a rewarded ad or submits text, depending on the mode.
public final class AdRewardClickListener implements View.OnClickListener {
    /**
     * Dialog that holds the clicked view; playback and ad modes close it here, while the report
     * modes pass it to the object that receives the result.
     */
    public final Dialog dialog;

    /**
     * Object the mode acts on, cast in onClick to a different class per mode, for example
     * RewardedAdManager in mode 0 and SerieDetailsActivity in mode 5.
     */
    public final Object owner;
    /**
     * Mode-dependent data: an episode key string in mode 0, a report id string in modes 3 and 6,
     * an AnimeItem in mode 5, and otherwise a list whose first element is read as a QualityOption.
     */
    public final Object value;
    /**
     * Second mode-dependent argument: the Episode, Episode2, Movie or HomeResponse passed on, or
     * the EditText whose text is reported in modes 3 and 6.
     */
    public final Object extra;
    /**
     * Picks the onClick branch; 0 to 7 have their own cases and any other value falls to the
     * default, which expects a QualityChoiceCallback owner.
     */
    public final int mode;

    /**
     * Constructor for the text-report shape: the EditText is stored as extra and the string as
     * value, matching the casts in cases 3 and 6; the EditText comes second here, while the
     * general constructor takes value before extra.
     */
    public AdRewardClickListener(Object owner, EditText text, String value, Dialog dialog, int n) {
        this.mode = n;
        this.owner = owner;
        this.extra = text;
        this.value = value;
        this.dialog = dialog;
    }

    /**
     * Copies the fields to locals and runs one case, each ending in return, so no case falls
     * through into the next.
     */
    @Override
    public final void onClick(View v) {
        int i = this.mode;
        Dialog dlg = this.dialog;
        Object ex = this.extra;
        Object val = this.value;
        Object own = this.owner;
        switch (i) {
            case 0: {
                RewardedAdManager m = (RewardedAdManager) own;
                String key = (String) val;
                Episode ep = (Episode) ex;
                // Passes the key, the manager's profile manager and settings provider, the episode
                // and a true flag to AppUtils.playEpisode, then dismisses the dialog.
                AppUtils.playEpisode(m.context, key, m.profileManager, m.settingsProvider, ep, true);
                dlg.dismiss();
                return;
            }
            case 1: {
                MovieAdapterHolder h = (MovieAdapterHolder) own;
                ArrayList lst = (ArrayList) val;
                Episode2 ep = (Episode2) ex;
                EpisodeListAdapter.ItemViewHolder vh = h.viewHolder;
                // Always plays the first quality option; an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.playEpisode(vh.this$0.context, ((QualityOption) lst.get(0)).url, ep,
                        vh.this$0.settingsManager);
                // hide() keeps the dialog object so it can be shown again, whereas dismiss() in
                // the neighbouring modes removes it.
                dlg.hide();
                return;
            }
            case 2: {
                DetailFragmentHolder.Callback c = (DetailFragmentHolder.Callback) own;
                ArrayList lst = (ArrayList) val;
                Movie m = (Movie) ex;
                DetailFragmentHolder holder = c.val$q;
                // Plays the first option's URL for the first episode of the movie's first season,
                // so the movie needs at least one season holding one episode or get(0) throws.
                AppUtils.openEpisodeStream(holder.this$0.context, ((QualityOption) lst.get(0)).url,
                        (Episode) ((SeasonInfo) m.getSeasons().get(0)).getEpisodes().get(0), holder.this$0.settingsManager);
                dlg.dismiss();
                return;
            }
            case 3: {
                ReviewSettingsClickHandler rs = (ReviewSettingsClickHandler) own;
                EditText et = (EditText) ex;
                String id = (String) val;
                et.getText();
                // Only a null Editable skips the report; empty text is still sent.
                if (et.getText() != null) {
                    SeasonEpisodesAdapter adapter = rs.this$0;
                    ApiService api = adapter.episodeRepository;
                    String uid = adapter.settingsProvider.getSettings().id;
                    String fb = et.getText().toString();
                    // The report runs on the io scheduler and its result arrives on the main
                    // thread at a SubmitResultObserver that holds both the handler and the dialog;
                    // this case never closes the dialog itself.
                    api.profileService.sendReport(uid, id, fb)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SubmitResultObserver(rs, dlg));
                }
                return;
            }
            case 4: {
                StreamItemHandler si = (StreamItemHandler) own;
                ArrayList lst = (ArrayList) val;
                Episode ep = (Episode) ex;
                ReviewSettingsClickHandler rs = si.this$1;
                // Reaches the adapter's context and settings provider through this$1 and then
                // this$0 before playing the first option's URL.
                AppUtils.playEpisodeStream(rs.this$0.context, ((QualityOption) lst.get(0)).url, ep,
                        rs.this$0.settingsProvider);
                dlg.dismiss();
                return;
            }
            case 5: {
                SerieDetailsActivity a = (SerieDetailsActivity) own;
                AnimeItem it = (AnimeItem) val;
                Movie mv = (Movie) ex;
                // The configured network name is compared with string resources in a fixed order,
                // and only the first match shows an ad; a null or unknown name matches none, since
                // String.equals returns false for null, and the dialog is still dismissed.
                String network = a.appContext.getSettings().getNetwork();
                if (a.getString(R.string.applovin).equals(network)) {
                    // The AppLovin ad is shown only if it is already loaded, while the listener
                    // carrying the item and movie is set in either case.
                    if (a.maxRewardedAd.isReady()) {
                        a.maxRewardedAd.showAd();
                    }
                    a.maxRewardedAd.setListener(new AdsPlayerItemListener(it, mv, a));
                } else if (a.getString(R.string.vungle).equals(network)) {
                    // Vungle loads by the id from settings; the load callback wraps a fresh
                    // AdConfig and a play callback holding the item and movie.
                    Vungle.loadAd(a.appContext.getSettings().getVungleId(), new VunglePlayOnLoadCallback(new AdConfig(), new VunglePlayCallback(it, mv, a)));
                } else if (a.getString(R.string.ironsource).equals(network)) {
                    IronSource.showRewardedVideo(a.appContext.getSettings().getIronSourceId());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(it, mv, a));
                } else if (a.getString(R.string.appnext).equals(network)) {
                    // A new Appnext RewardedVideo is created on each click; of its callbacks, only
                    // the closed callback receives the item and movie.
                    RewardedVideo rvAd = new RewardedVideo(a, a.appContext.getSettings().getAppnextId());
                    rvAd.loadAd();
                    rvAd.showAd();
                    rvAd.setOnAdLoadedCallback(new AdLoadedCallback(1));
                    rvAd.setOnAdOpenedCallback(new AdOpenedCallback(1));
                    rvAd.setOnAdClickedCallback(new AdClickedCallback(1));
                    rvAd.setOnAdClosedCallback(new AppnextClosedCallback(it, mv, a));
                    rvAd.setOnAdErrorCallback(new AppnextErrorCallback());
                    rvAd.setOnVideoEndedCallback(new com.applovin.exoplayer2.e.b.d_2(10));
                } else if (a.getString(R.string.unityads).equals(network)) {
                    UnityAds.show(a, a.appContext.getSettings().getUnityId(), new SerieDetailsUnityListener(it, mv, a));
                } else if (a.getString(R.string.admob).equals(network)) {
                    RewardedAd ad = a.rewardedAd;
                    // A null AdMob RewardedAd means none is loaded, so the user gets a toast and
                    // no ad plays; the dialog is still dismissed below.
                    if (ad == null) {
                        String msg = "The rewarded ad wasn't ready yet";
                        AppUtils.showToast(a.getApplicationContext(), msg);
                    } else {
                        ad.setFullScreenContentCallback(new AdsCallbacks(a));
                        a.rewardedAd.show(a, new com.applovin.impl.mediation.debugger.ui.a.l_2(a, it, mv));
                    }
                } else if (a.getString(R.string.facebook).equals(network)) {
                    // The Facebook ad is created and loaded with a VideoWatchAdListener holding
                    // the activity, the ad, the item and the movie; this case makes no show call
                    // on it.
                    InterstitialAd iad = new InterstitialAd(a, a.appContext.getSettings().getFacebookId());
                    VideoWatchAdListener listener = new VideoWatchAdListener(a, iad, it, mv);
                    iad.loadAd(iad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (a.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show(a, 128);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRvCallbacks(it, mv, a));
                }
                dlg.dismiss();
                return;
            }
            case 6: {
                StreamingetailsActivity a2 = (StreamingetailsActivity) own;
                EditText et2 = (EditText) ex;
                String id2 = (String) val;
                et2.getText();
                // Same null rule as mode 3: empty text is still reported.
                if (et2.getText() != null) {
                    StreamingDetailViewModel vm = a2.model;
                    String txt = et2.getText().toString();
                    String uid2 = vm.settings.getSettings().id;
                    io.reactivex.Observable task = com.applovin.exoplayer2.a.q0_2.g(
                            vm.repository.profileService.sendReport(uid2, id2, txt).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<ReportResult> st = vm.state;
                    LiveDataConsumer onSuccess = new LiveDataConsumer(st, 9);
                    com.applovin.exoplayer2.e.b.c_2 onError = new com.applovin.exoplayer2.e.b.c_2(vm, 11);
                    // The observer pairs a LiveDataConsumer given vm.state for success with an
                    // error consumer bound to the view model, plus empty completion and subscribe
                    // actions, and is added to vm.disposables after subscribing.
                    io.reactivex.internal.observers.LambdaObserver sub = new io.reactivex.internal.observers.LambdaObserver<>(onSuccess, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    task.subscribe(sub);
                    vm.disposables.add(sub);
                    // The state is observed with the activity as LifecycleOwner, so
                    // DialogStateObserver gets updates only while the activity is at least
                    // started; it holds the dialog instead of this case closing it.
                    a2.model.state.observe(a2, new DialogStateObserver(5, a2, dlg));
                }
                return;
            }
            case 7: {
                StreamFetchCallback cb2 = (StreamFetchCallback) own;
                ArrayList lst = (ArrayList) val;
                HomeResponse hr = (HomeResponse) ex;
                casting.PlayerCallbacksObserver observer = cb2.observer;
                // Same lookup as the default case, using the first option and the response's first
                // episode, but the dialog is dismissed rather than hidden.
                AppUtils.launchEpisodeStream(observer.this$1.this$0.context, ((QualityOption) lst.get(0)).url,
                        (Episode) hr.getEpisodes().get(0), observer.this$1.this$0.settingsManager);
                dlg.dismiss();
                return;
            }
            default: {
                // Any mode outside 0 to 7 lands here and needs a QualityChoiceCallback owner, a
                // non-empty option list and a HomeResponse with at least one episode.
                QualityChoiceCallback qc = (QualityChoiceCallback) own;
                ArrayList lst = (ArrayList) val;
                HomeResponse hr = (HomeResponse) ex;
                casting.PlayerCallbacksObserver observer = qc.observer;
                AppUtils.openEpisodeStream(observer.this$1.this$0.context, ((QualityOption) lst.get(0)).url,
                        (Episode) hr.getEpisodes().get(0), observer.this$1.this$0.settingsManager);
                dlg.hide();
                return;
            }
        }
    }

    /**
     * General constructor taking value and extra as raw Objects in that order; nothing checks them
     * against the mode until onClick casts them.
     */
    public AdRewardClickListener(Object owner, Object value, Object extra, Dialog dialog, int n) {
        this.mode = n;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.dialog = dialog;
    }
}
