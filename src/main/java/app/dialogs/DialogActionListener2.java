/*
 * Handles a button tap in several dialogs: sending a report, starting a download, starting
 * playback, or showing a rewarded or interstitial ad before an episode. The mode field picks the
 * branch in onClick and decides which types target, extra and data are cast to. Several playback
 * branches use the first QualityOption or first video instead of a row index, so the button plays
 * the first listed source. Most branches close the dialog with Dialog.hide(), which keeps it
 * attached for reuse. Mode 5 calls dismiss() instead, and mode 0 passes the dialog to an observer
 * and does not close it itself.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.seriedetails.UnityRewardedLoadListener;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.viewmodels.AnimeViewModel;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Objects;

import app.stream.StreamQualityListener;
import app.stream.AdErrorToastListener;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler;
import app.lanmezo.listeners.EpisodeAdClosedListener;
import app.lanmezo.listeners.EpisodeFullScreenAdCallback;
import app.lanmezo.listeners.EpisodeRewardedVideoListener;
import app.lanmezo.listeners.FacebookInterstitialListener;
import app.lanmezo.listeners.VunglePlayAdListener;
import app.lanmezo.listeners.AppodealRewardedListener;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.lanmezo.listeners.StreamHolder;
import app.player.callbacks.CastController;
import app.player.callbacks.QualityPickerCallback;
import app.player.callbacks.FallbackQualityPickerCallback;
import app.ui.AppUtils;
import app.downloads.DownloadLauncher;
import io.reactivex.Observable;
import app.player.callbacks.CastController.PlayerCallbacks.StreamObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import episodes.Episode;
import episodes.Episode2;
import quality.QualityOption;
import h9.AnimeItem;
import media.Movie;
import media.DownloadItem;
import videos.EpisodeItem;
import seasons.SeasonInfo;

/**
 * Stores its inputs as untyped Objects; the mode set at construction decides how each one is read
 * back.
 */
public final class DialogActionListener2 implements View.OnClickListener
{
    /**
     * Branch selector: the values 0 to 8 have their own cases, and any other value uses the
     * default branch.
     */
    public final int mode;
    public final Object target;
    public final Object data;
    public final Object extra;
    public final Dialog dialog;

    /**
     * General constructor; note the argument order target, extra, data, dialog, mode, which
     * differs from ChoiceClickListener.
     */
    public DialogActionListener2(Object target, Object extra, Object data, Dialog dialog, int mode)
    {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.dialog = dialog;
    }

    // mode 6
    public DialogActionListener2(StreamingetailsActivity target, String data, EpisodeItem extra, Dialog dialog)
    {
        this.mode = 6;
        this.target = target;
        // The stream URL is stored in data and the EpisodeItem in extra, which is the order case 6
        // reads them back in.
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.mode)
        {
            case 0:
                // Mode 0 sends a user-written report for the URL in data, using the text of the
                // EditText held in extra.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                EditText editText = (EditText)this.extra;
                String url = (String)this.data;
                editText.getText();
                int animeDetailsActivity2 = AnimeDetailsActivity.stateFlag;
                // A report is sent only when the field's text is non-null; otherwise the tap does
                // nothing and the dialog stays as it is.
                if (editText.getText() != null) {

                    final AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                    // The session token from settings goes with the URL and text to the API
                    // service's sendReport.
                    String token = animeDetailsActivity.settingsManager.getSettings().token;
                    String text = editText.getText().toString();

                    // subscribeOn(Schedulers.io()) runs the network request off the main thread.
                    Observable request = com.applovin.exoplayer2.a.q0_2.g(animeViewModel.repository.apiService.sendReport(token,
                                    url, text).subscribeOn(Schedulers.io()));
                    // Throws before subscribing if the view model has no animeDetails object, so
                    // no request runs without somewhere to deliver its result.
                    Objects.requireNonNull(animeViewModel.animeDetails);
                    // In LambdaObserver the first two arguments are the onNext and onError
                    // handlers; the empty action and empty consumer mean completion and
                    // subscription need no handling.
                    LambdaObserver observer = new LambdaObserver<>(new com.applovin.exoplayer2.a.o_2(animeViewModel.animeDetails, 13),
                                    new com.applovin.exoplayer2.callbacks.n0_2(animeViewModel, 12), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Adding the observer to the view model's disposables lets it be disposed
                    // together with the model's other subscriptions.
                    animeViewModel.disposables.add(observer);

                    // The activity serves as lifecycle owner, and each tap registers one more
                    // observer on animeDetails; the dialog is passed into that observer.
                    animeDetailsActivity.animeViewModel.animeDetails.observe(animeDetailsActivity, new DataLoadObserver(1, animeDetailsActivity, dialog));

                }
                return;
            case 1:
                ((DownloadLauncher) this.target).startDownload((DownloadItem)this.extra, (String)this.data);
                this.dialog.hide();
                return;
            case 2:
                // Mode 2 plays the first QualityOption's URL as the first episode of the movie's
                // first season, so both lists must be non-empty.
                DetailFragmentHolder.EpisodeSourceHandler episodeSourceHandler = (EpisodeSourceHandler) this.target;
                ArrayList<QualityOption> arrayList = (ArrayList<QualityOption>)this.extra;
                Movie movie2 = (Movie)this.data;
                DetailFragmentHolder outer = episodeSourceHandler.outer;
                AppUtils.playEpisode(
                        outer.parent.context,
                        arrayList.get(0).url,
                        (Episode)((SeasonInfo) movie2.getSeasons().get(0)).getEpisodes().get(0),
                        outer.parent.settings);
                this.dialog.hide();
                return;
            case 3:
                // Mode 3 forwards position 0, the Episode2 and the first QualityOption's URL to
                // the listener's onStreamSelected.
                StreamQualityListener streamQualityListener = (StreamQualityListener)this.target;
                Episode2 episode2 = (Episode2)this.extra;
                ArrayList<QualityOption> arrayList2 = (ArrayList<QualityOption>)this.data;
                // The getClass() call throws NullPointerException at this point if target is null.
                streamQualityListener.getClass();
                String url2 = arrayList2.get(0).url;
                streamQualityListener.listener.onStreamSelected(0, episode2, url2);
                this.dialog.hide();
                return;
            case 4:
                // Mode 4 plays the first QualityOption for an Episode, using the click handler
                // parent's settingsProvider, not a settings field.
                StreamHolder streamHolder = (StreamHolder)this.target;
                ArrayList<QualityOption> arrayList4 = (ArrayList<QualityOption>)this.extra;
                Episode episode = (Episode)this.data;
                SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewSettingsClickHandler = streamHolder.clickHandler;
                AppUtils.playEpisode(reviewSettingsClickHandler.parent.context, arrayList4.get(0).url, episode, reviewSettingsClickHandler.parent.settingsProvider);
                this.dialog.hide();
                return;
            case 5:
                // Mode 5 shows an ad from the network named in settings before the episode,
                // passing the Episode2 to the network's listener.
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                Episode2 movie = (Episode2)this.extra;
                // Each test is written as "Name".equals(setting), so a null or unknown setting
                // matches no branch, shows no ad and only dismisses the dialog.
                String adLocation = episodeDetailsActivity.settingsManager.getSettings().getRewardedAdNetwork();
                if ("Vungle".equals(adLocation)) {
                    // A setting of "Vungle" loads the rewarded placement, and the load callback
                    // wraps a fresh AdConfig and the play listener that holds the movie.
                    Vungle.loadAd(episodeDetailsActivity.settingsManager.getSettings().getVungleRewardPlacementId(), new VunglePlayOnLoadCallback(new AdConfig(), new VunglePlayAdListener(episodeDetailsActivity, movie)));
                } else if ("Ironsource".equals(adLocation)) {
                    IronSource.showRewardedVideo(episodeDetailsActivity.settingsManager.getSettings().getIronsourceRewardPlacementId());
                    IronSource.setRewardedVideoListener(new EpisodeRewardedVideoListener(episodeDetailsActivity, movie));
                } else if ("AppNext".equals(adLocation)) {
                    final RewardedVideo ironSource = new RewardedVideo(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getAppNextRewardPlacementId());
                    ironSource.loadAd();
                    ironSource.showAd();
                    ironSource.setOnAdLoadedCallback(new AdLoadedListener(3));
                    ironSource.setOnAdOpenedCallback(new AdOpenedListener(3));
                    ironSource.setOnAdClickedCallback(new AdClickHandler(3));
                    ironSource.setOnAdClosedCallback(new EpisodeAdClosedListener(episodeDetailsActivity, movie));
                    ironSource.setOnAdErrorCallback(new AdErrorToastListener(episodeDetailsActivity, 1));
                    ironSource.setOnVideoEndedCallback(new com.applovin.exoplayer2.f0_2(12));
                } else if ("UnityAds".equals(adLocation)) {
                    // A setting of "UnityAds" only starts a load; the UnityRewardedLoadListener
                    // gets the activity and the movie.
                    UnityAds.load(episodeDetailsActivity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityRewardedLoadListener(episodeDetailsActivity, movie));
                } else if ("Admob".equals(adLocation)) {
                    // With "Admob" the rewarded ad must already be loaded on the activity; if it
                    // is null, a toast appears and the dialog still closes.
                    if (episodeDetailsActivity.rewardedAd == null) {
                        Toast.makeText(episodeDetailsActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        episodeDetailsActivity.rewardedAd.setFullScreenContentCallback(new EpisodeFullScreenAdCallback(episodeDetailsActivity));
                        episodeDetailsActivity.rewardedAd.show(episodeDetailsActivity, new com.applovin.exoplayer2.a.g_2(7, episodeDetailsActivity, movie));
                    }
                } else if ("Facebook".equals(adLocation)) {
                    // With "Facebook" an interstitial is built from the configured id, and its
                    // listener receives the ad and the movie.
                    final InterstitialAd interstitialAd = new InterstitialAd(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
                    final FacebookInterstitialListener facebookInterstitialEpisode = new FacebookInterstitialListener(episodeDetailsActivity, interstitialAd, movie);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialEpisode).build_2());
                } else if("Appodeal".equals(adLocation)){
                    Appodeal.show(episodeDetailsActivity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(episodeDetailsActivity, movie));
                }
                // Runs after every branch of the network choice, including an unmatched one, so
                // the dialog always closes here.
                dialog.dismiss();
                return;
            case 6:
                // Mode 6 plays the URL given directly to its constructor, with the activity itself
                // as context and the EpisodeItem passed last.
                StreamingetailsActivity streamingetailsActivity4 = (StreamingetailsActivity) this.target;
                String url7 = (String)this.data;
                EpisodeItem episodeItem = (EpisodeItem)this.extra;
                AppUtils.playEpisode(streamingetailsActivity4, url7, streamingetailsActivity4.settings, episodeItem);
                this.dialog.hide();
                return;
            case 7:
                // Mode 7 opens the movie's first video link at position 0 through
                // CastController.PlayerCallbacks.openEpisode, so the movie needs at least one
                // video.
                CastController.PlayerCallbacks.EpisodeClickHandler episodeClickHandler = (CastController.PlayerCallbacks.EpisodeClickHandler) this.target;
                Movie selectedMovie = (Movie)this.extra;
                AnimeItem shows = (AnimeItem)this.data;
                episodeClickHandler.getClass();
                String link = ((EpisodeItem) selectedMovie.getVideos().get(0)).getLink();
                CastController.PlayerCallbacks.openEpisode(episodeClickHandler.outer, selectedMovie, 0, shows, link);
                this.dialog.hide();
                return;
            case 8:
                // Mode 8 uses playMedia, not playEpisode, passing the movie and settings before
                // the first QualityOption's URL.
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.target;
                ArrayList<QualityOption> arrayList6 = (ArrayList<QualityOption>)this.extra;
                Movie movie4 = (Movie)this.data;
                StreamObserver serieItemPresenter = qualityPickerCallback.owner;
                AppUtils.playMedia(
                        serieItemPresenter.outer.parent.context,
                        movie4,
                        serieItemPresenter.outer.parent.settings,
                        arrayList6.get(0).url);
                this.dialog.hide();
                return;
            default:
                // Every mode other than 0 to 8 comes here and plays the first QualityOption's URL
                // for the Movie held in data.
                FallbackQualityPickerCallback fallbackQualityPickerCallback = (FallbackQualityPickerCallback) this.target;
                ArrayList<QualityOption> arrayList3 = (ArrayList<QualityOption>)this.extra;
                Movie movie3 = (Movie)this.data;
                StreamObserver presenter = fallbackQualityPickerCallback.owner;
                EpisodeItem episodeItem2 = (EpisodeItem) movie3.getVideos().get(0);
                AppUtils.playEpisode(
                        presenter.outer.parent.context,
                        arrayList3.get(0).url,
                        movie3,
                        presenter.outer.parent.settings);
                this.dialog.hide();
                return;
        }
    }
}
