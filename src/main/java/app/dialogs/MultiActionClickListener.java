/*
 * Dispatches clicks for seven kinds of comment, report, ad-gated playback and cast dialogs, chosen
 * by the last constructor argument. The constructor spreads its arguments over fields whose names
 * do not match: target goes to button, payload to ref, button to extra, surface to callback and
 * ref to surface. onClick reads them back under the argument names before casting them per case.
 * Comment cases send text through a repository API with RxJava and hand the result to a post
 * observer; playback cases play the first quality option and hide the dialog; the report case
 * feeds a view model's LiveData.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import media.Movie;
import episodes.Episode;
import episodes.Episode2;
import reports.ReportResult;
import app.consumers.LiveDataSetter;
import app.consumers.ViewModelErrorHandler;
import app.listeners.SeasonCommentPostObserver;
import app.listeners.SeasonCommentsBinder;
import app.observers.ProgressObserver;
import app.player.callbacks.CastController;
import app.player.callbacks.CastLinkSelector;
import quality.QualityOption;
import core.AppContext;
import app.stream.AdErrorToastListener;
import app.stream.AdmobContentCallback;
import app.stream.AdsController;
import app.stream.AnimeDownloadHandler;
import app.stream.AnimeEpisodeHandler;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler;
import app.stream.AppnextCloseCallback;
import app.stream.FacebookRewardListener;
import app.stream.MaxRewardListener;
import app.stream.RewardedVideoListener3;
import app.stream.RewardedVideoListener4;
import app.stream.StreamQualityListener;
import app.stream.UnityAdLoadListener;
import app.stream.VungleLoadCallback;
import app.ui.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final KeyEvent.Callback callback;
    public final Object extra;
    public final Object ref;
    public final Object button;
    public final int surface;
    
    public MultiActionClickListener(Object target, Object payload, Object button, KeyEvent.Callback surface, int ref) {
        this.surface = ref;
        this.button = target;
        this.ref = payload;
        this.extra = button;
        // Holds a RecyclerView for the comment cases and a Dialog for the rest; both implement
        // KeyEvent.Callback.
        this.callback = surface;
    }
    
    @Override
    public final void onClick(View v) {
        int ref = this.surface;
        KeyEvent.Callback fragmentActivity = this.callback;
        Object button = this.extra;
        Object payload = this.ref;
        Object target = this.button;
        // Values 0 to 6 have their own case; any other value is treated as a cast request.
        switch (ref) {
            case 0: {
                final CommentsBinder subject = (CommentsBinder) target;
                EditText getSlug = (EditText) payload;
                // The episode id, sent to the API as a string; for example, 42 becomes "42".
                Integer position = (Integer) button;
                RecyclerView recyclerView = (RecyclerView) fragmentActivity;
                String string = getSlug.getText().toString();
                RewardedAdManager.DialogActionHandler handler = subject.host;
                // Empty input skips the request and shows a fixed toast.
                if (!TextUtils.isEmpty(string)) {
                    // Runs on the io scheduler and delivers on the main thread to
                    // CommentPostObserver, which gets the binder, field, id and list so it can
                    // refresh them.
                    handler.outer.repository.api.addEpisodeComment(getSlug.getText().toString(), String.valueOf(position)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(subject, getSlug, position, recyclerView));
                }
                else {
                    Toast.makeText(handler.outer.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                QualitySelectionCallback parent = (QualitySelectionCallback) target;
                ArrayList<QualityOption> episode = (ArrayList<QualityOption>) payload;
                Episode episode2 = (Episode) button;
                Dialog surface = (Dialog) fragmentActivity;
                RewardedAdManager.DialogActionHandler owner = parent.owner;
                // Plays the first quality option only; an empty list throws
                // IndexOutOfBoundsException.
                AppUtils.playEpisode(owner.outer.context, episode.get(0).url, episode2, owner.outer.settingsManager);
                surface.hide();
                break;
            }
            case 2: {
                AnimeEpisodeHandler.DetailFragmentHolder fragmentOwner = (AnimeEpisodeHandler.DetailFragmentHolder) target;
                Movie label = (Movie) payload;
                String quality = (String) button;
                Dialog subject2 = (Dialog) fragmentActivity;
                AnimeEpisodeHandler owner2 = fragmentOwner.outer;
                // A loading toast appears before any network is tried.
                Toast.makeText(owner2.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                // The configured ad network decides which rewarded ad is shown
                String network = owner2.settingsManager.getSettings().getRewardedAdNetwork();
                if (owner2.context.getString(R.string.applovin).equals(network)) {
                    // The AppLovin ad is shown only if it is already loaded, yet the listener
                    // carrying the movie, holder and quality is set either way.
                    if (owner2.maxRewardedAd.isReady()) {
                        owner2.maxRewardedAd.showAd();
                    }
                    owner2.maxRewardedAd.setListener(new MaxRewardListener(label, fragmentOwner, quality));
                }
                else if (owner2.context.getString(R.string.vungle).equals(network)) {
                    // Vungle is only asked to load here; its callback gets the movie, holder and
                    // quality.
                    Vungle.loadAd(owner2.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new VungleLoadCallback(label, fragmentOwner, quality));
                }
                else if (owner2.context.getString(R.string.ironsource).equals(network)) {
                    IronSource.showRewardedVideo(owner2.settingsManager.getSettings().getIronSourceRewardPlacement());
                    // The LevelPlay listener is registered after the show call.
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener3(label, fragmentOwner, quality));
                }
                else if (owner2.context.getString(R.string.appnext).equals(network)) {
                    RewardedVideo rewardedVideo = new RewardedVideo(owner2.context, owner2.settingsManager.getSettings().getAppnextRewardPlacement());
                    // Load and show are called back to back on a new RewardedVideo, and its
                    // callbacks are attached afterwards.
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(1));
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(1));
                    rewardedVideo.setOnAdClickedCallback(new AdClickHandler(1));
                    rewardedVideo.setOnAdClosedCallback(new AppnextCloseCallback(label, fragmentOwner, quality));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorToastListener(fragmentOwner, 0));
                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.f0_2(11));
                }
                else if (owner2.context.getString(R.string.unityads).equals(network)) {
                    // Unity is asked to load with a listener holding the movie, holder and
                    // quality.
                    UnityAds.load(owner2.settingsManager.getSettings().getUnityRewardPlacement(), new UnityAdLoadListener(label, fragmentOwner, quality));
                }
                else if (owner2.context.getString(R.string.admob).equals(network)) {
                    // A missing AdMob ad yields a toast and no playback.
                    if (owner2.rewardedAd == null) {
                        Toast.makeText(owner2.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        owner2.rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(fragmentOwner));
                        owner2.rewardedAd.show((BaseActivity) owner2.context, new com.applovin.impl.mediation.debugger.ui.a.m_2(2, fragmentOwner, quality, label));
                    }
                }
                else if (owner2.context.getString(R.string.facebook).equals(network)) {
                    final InterstitialAd interstitialAd = new InterstitialAd(owner2.context, owner2.settingsManager.getSettings().getFacebookRewardPlacement());
                    // The interstitial's listener travels in its load config, so it is attached
                    // before loading starts.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookRewardListener(fragmentOwner, interstitialAd, quality, label)).build());
                }
                else if (owner2.context.getString(R.string.appodeal).equals(network)) {
                    // The callbacks are registered after the show call, as with IronSource.
                    Appodeal.show((BaseActivity) owner2.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener4(label, fragmentOwner, quality));
                }
                // Unlike the playback cases, the dialog is dismissed here rather than hidden.
                subject2.dismiss();
                break;
            }
            case 3: {
                final EpisodeServerHandler serverHandler = (EpisodeServerHandler) target;
                ArrayList<QualityOption> getEpisodeServers = (ArrayList<QualityOption>) payload;
                Movie position2 = (Movie) button;
                Dialog dialog = (Dialog) fragmentActivity;
                AnimeEpisodeHandler.DetailFragmentHolder detailHolder = serverHandler.detailHolder;
                // Uses the first server option and the first season's first episode.
                AppUtils.playEpisode(detailHolder.outer.context, getEpisodeServers.get(0).url, position2.getSeasons().get(0).getEpisodes().get(0), detailHolder.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                StreamQualityListener subject3 = (StreamQualityListener) target;
                ArrayList<QualityOption> episodeServers = (ArrayList<QualityOption>) payload;
                Episode2 media = (Episode2) button;
                Dialog position3 = (Dialog) fragmentActivity;
                AnimeDownloadHandler.EpisodeBinder presenter = subject3.sourcesHelper;
                // Same as case 1, but for an Episode2 reached through the binder's outer handler.
                AppUtils.playEpisode(presenter.outer.context, episodeServers.get(0).url, media, presenter.outer.settingsManager);
                position3.hide();
                break;
            }
            case 5: {
                MovieDetailsActivity App = (MovieDetailsActivity) target;
                EditText getReportType = (EditText) payload;
                String hideProgressDialog = (String) button;
                Dialog dialog2 = (Dialog) fragmentActivity;
                getReportType.getText();
                // Only a null text skips the report; empty text is still sent.
                if (getReportType.getText() != null) {
                    MovieDetailViewModel viewModel = App.viewModel;
                    String message = getReportType.getText().toString();
                    String userId = viewModel.authManager.getAuth().id;
                    // Sends the user id, the string from the constructor's button argument and the
                    // typed message, subscribed on the io scheduler.
                    io.reactivex.Observable request = com.applovin.exoplayer2.a.q0_2.g(viewModel.mediaRepository.requestApi.sendReport(userId, hideProgressDialog, message).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<ReportResult> reportData = viewModel.reportLiveData;
                    LiveDataSetter setter = new LiveDataSetter(reportData, 5);
                    ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(viewModel, 1);
                    // Success values go to reportLiveData through LiveDataSetter and errors to
                    // ViewModelErrorHandler; completion and subscription do nothing.
                    io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(setter, errorHandler, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Adding the observer to the composite disposable lets the view model dispose
                    // of the request along with its other work.
                    viewModel.compositeDisposable.add(observer);
                    // ProgressObserver watches the report result with the activity as lifecycle
                    // owner and also receives the dialog.
                    App.viewModel.reportLiveData.observe(App, new ProgressObserver(1, App, dialog2));
                }
                break;
            }
            case 6: {
                final SeasonCommentsBinder binder = (SeasonCommentsBinder) target;
                EditText subject4 = (EditText) payload;
                Integer disposable = (Integer) button;
                RecyclerView tryAgain = (RecyclerView) fragmentActivity;
                // isEmpty takes the Editable directly, so an empty field shows the toast and sends
                // nothing.
                if (!TextUtils.isEmpty(subject4.getText())) {
                    binder.adapter.repository.api.addSeriesComment(subject4.getText().toString(), String.valueOf(disposable)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SeasonCommentPostObserver(binder, subject4, disposable, tryAgain));
                }
                else {
                    Toast.makeText(binder.adapter.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                CastLinkSelector linkSelector = (CastLinkSelector) target;
                ArrayList<QualityOption> episode3 = (ArrayList<QualityOption>) payload;
                Movie mediaTrackId = (Movie) button;
                Dialog subject5 = (Dialog) fragmentActivity;
                CastController.QueueItemHolder.LinksObserver linksObserver = linkSelector.observer;
                Context applicationContext = linksObserver.holder.outer.context;
                String url = episode3.get(0).url;
                AppContext settingsManager = linksObserver.holder.outer.settingsManager;
                // Casts the first option's URL together with the movie and its first video.
                AppUtils.startWebCast(applicationContext, url, mediaTrackId, mediaTrackId.getVideos().get(0));
                subject5.hide();
                break;
            }
        }
    }
}
