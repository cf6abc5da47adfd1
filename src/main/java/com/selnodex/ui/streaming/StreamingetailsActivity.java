/*
 * Shows one live channel. onCreate checks the passed channel, stores it with setChannel, loads
 * rewarded ads unless the premium check gives 1, and requests the channel's full details. The
 * loaded details go through setChannel and then into streamDetail, whose observer binds the
 * screen. Playback starts in startStream, which hands the link choice to an OptionDialogListener
 * that leads on to startStreaming or the player, sheet and cast methods. Each ad method ends in
 * onRewardEarned, which calls startStream again. movie, media and stream are assigned only by
 * setChannel, so they always hold the same channel, and the cast listener is attached only between
 * onResume and onPause.
 */
package com.selnodex.ui.streaming;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.selnodex.R;
import com.selnodex.ui.moviedetails.MediaLauncher;
import com.selnodex.ui.moviedetails.RewardedUnlock;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.List;

import app.databinding.StreamingDetailsBinding;
import app.dialogs.DismissDialogListener;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.stream.ActionClickListener2;
import app.stream.DialogActionClickListener;
import app.streaming.listeners.OptionDialogListener;
import app.streaming.listeners.StreamingDetailObserver;
import app.ui.AppUtils;
import com.applovin.exoplayer2.a.o_2;
import core.AppContext;
import data.MediaRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.Movie;
import model.StreamingItem;
import repository.ApiService;
import videos.EpisodeItem;

/**
 * A live TV channel's screen, opened with the channel under the extra "movie". The channel is
 * loaded by id and bound by {@link StreamingDetailObserver} (kind 0), which wires the buttons:
 * in its names moreButton plays (ClickHandler kind 14), playButton opens the report sheet
 * (ActionClickListener3 kind 13), favoriteButton toggles the list (DetailsActionListener kind
 * 11), infoButton makes playButton share the channel (app.favourites.ActionClickListener kind 3,
 * then DialogActionListener kind 4). Related channels come through DispatchObserver
 * kind 17.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    public static int CLASS_INIT;
    public static int REQUEST_CODE;
    public static int adStatus;
    public static int state;

    /** Injected. */
    public ViewModelProvider.Factory viewModelFactory;
    public AppContext settingsManager;
    /**
     * Holds the same object as settingsManager; the injector copies it across.
     */
    public AppContext settings;
    public SharedPreferences sharedPreferences;
    /**
     * The same object as sharedPreferences, set so by the injector.
     */
    public SharedPreferences prefs;
    /** The status-check flag: its preference key and the value a failed check leaves. */
    public String prefKey;
    public String prefDefault;
    /** Whether the stored status-check flag passes (LocalDataFactory kind 2). */
    public boolean verified;
    public ProfilePreferences authManager;
    /**
     * The same object as authManager; onCreate reads it to decide whether rewarded ads are loaded.
     */
    public ProfilePreferences premiumStatus;
    public DownloadManager tokenManager;
    public ApiService apiService;
    public MediaRepository mediaRepository;

    public StreamingDetailsBinding binding;
    public StreamingDetailViewModel viewModel;
    /**
     * Assigned the same view model as viewModel in onCreate.
     */
    public StreamingDetailViewModel model;
    public LoginViewModel loginViewModel;
    /**
     * Observed by StreamingDetailObserver kind 0. It is set only when the detail request succeeds,
     * so a failed load never reaches the observer.
     */
    public final MutableLiveData<Movie> streamDetail = new MutableLiveData<>();

    /** The channel, under the names the listeners read it by. */
    public Movie movie;
    public Movie media;
    public Movie stream;
    /**
     * The channel's name, or its title when the name is null, as worked out by setChannel.
     */
    public String title;
    public String genre;
    public StreamingItem streamItem;
    /**
     * Rebuilt by every setChannel call from the channel's id, poster, backdrop and the title
     * above.
     */
    public StreamingItem streamingItem;
    public boolean inFavorites;
    public boolean isMovieFavorite;

    public RewardedUnlock adHandler;
    /** The banner slot the ads fill. */
    public View adHolder;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Set only when the configured rewarded network is AppLovin; otherwise it stays null.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * Refreshed in onResume and again before each stream starts, so it follows the current
     * receiver.
     */
    public CastSession castSession;
    public MediaRouteButton castButton;
    /**
     * Non-null after the first showIntroductoryOverlay, which keeps the overlay from being built a
     * second time.
     */
    public IntroductoryOverlay introductoryOverlay;
    /** Introduces the cast button on cast state changes (TaggedCallback.onCastStateChanged). */
    public final CastStateListener castStateListener = new com.appodeal.ads.services.adjust.TaggedCallback(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.streaming_details);
        // viewModelFactory must already be injected here; both view models come from this
        // activity's ViewModelProvider.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        model = viewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        adHandler = new RewardedUnlock(this, settingsManager);
        adHolder = binding.adLayout;
        castButton = binding.mediaRouteButton;
        // Wires the layout's route button to the shared cast context so it can list receivers.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), castButton);
        // Starts in the loading state: progress visible, content hidden.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);

        Movie extra = getIntent().getParcelableExtra("movie");
        // A missing extra or one with no id finishes at once. The return keeps the rest of
        // onCreate from reaching setChannel with null.
        if (extra == null || extra.getId() == null) {
            finish();
            return;
        }
        // Stored before the request, so the listeners have a channel even if the details never
        // load.
        setChannel(extra);
        // Any value other than 1 from the premium check loads rewarded ads; exactly 1 releases the
        // handler instead.
        if (androidx.activity.f_2.f(premiumStatus) != 1) {
            String network = settingsManager.getSettings().getRewardedAdNetwork();
            // AppLovin's rewarded ad is loaded only when the settings name it as the rewarded
            // network. adHandler loads either way.
            if (getString(R.string.applovin).equals(network)) {
                maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
                rewardedAd = maxRewardedAd;
                maxRewardedAd.loadAd();
            }
            adHandler.load();
        } else {
            adHandler.release();
        }
        // Bound to this activity's lifecycle, so updates arrive only while the screen is started.
        streamDetail.observe(this, new StreamingDetailObserver(this, 0));
        // The request is kept in the view model's compositeDisposable rather than in an activity
        // field. Its errors go to the view model's handleError.
        viewModel.compositeDisposable.add(apiService.api.getStreamDetail(extra.getId(), apiService.code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    // setChannel runs before setValue because setValue on the main thread calls
                    // the active observer at once, and the listeners it wires read the fields.
                    setChannel(loaded);
                    streamDetail.setValue(loaded);
                }, th -> StreamingDetailViewModel.handleError(viewModel, th)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a session that started while the screen was away.
        castSession = MediaLauncher.castSession(this);
        CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause, mirroring onResume, so the listener never outlives the
        // visible screen.
        CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        super.onPause();
    }

    private void setChannel(Movie channel) {
        movie = channel;
        media = channel;
        stream = channel;
        // For example, a channel with a null name but the title "News" gets "News".
        title = channel.getName() != null ? channel.getName() : channel.getTitle();
        // The channel id fills both id slots; the last argument is an empty string.
        streamingItem = new StreamingItem(channel.getId(), channel.getId(), channel.getPoster(), title, channel.getBackdrop(), "");
    }

    /**
     * Play: the channel's links, one played at once, several offered in a chooser
     * (OptionDialogListener kind 0: embed, cast, outside player or the built-in one).
     */
    public void startStream(Movie channel) {
        List<EpisodeItem> links = channel.getVideos();
        // A null or empty list of links shows the no-stream dialog, and nothing plays.
        if (links == null || links.isEmpty()) {
            app.ui.DialogHelper.showNoStream(this);
            return;
        }
        // The session is taken afresh so the cast choice targets the receiver connected now.
        castSession = MediaLauncher.castSession(this);
        OptionDialogListener chooser = new OptionDialogListener(this, channel, 0);
        // With exactly one link no dialog appears: the chooser is run as if item 0 had been
        // picked, with a null dialog.
        if (links.size() == 1) {
            chooser.onClick(null, 0);
            return;
        }
        // With two or more links the user picks by name, and the chooser receives the chosen
        // index.
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_quality))
                .setCancelable(true)
                .setItems(MediaLauncher.linkNames(links), chooser)
                .show();
    }

    /** The channel after an unlocking ad. */
    public void openStream(Movie channel) {
        // Takes the same path as a normal play, so every call checks the links again.
        startStream(channel);
    }

    /** An ad's reward unlocks the channel. */
    public void onRewardEarned(Movie channel) {
        // Nothing records the reward; the channel simply goes through startStream again.
        startStream(channel);
    }

    /** A link played by the quality chosen for it (OptionClickListener kind 9). */
    public void startStreaming(int position, Movie channel, String quality) {
        List<EpisodeItem> links = channel.getVideos();
        // A null list or a position at or past its size gives a null link and so a null url. For
        // example, position 2 with two links.
        EpisodeItem link = links != null && position < links.size() ? links.get(position) : null;
        openPlayer(channel, link != null ? link.getLink() : null, link);
    }

    /** The built-in player on url. */
    public void openPlayer(Movie channel, String url, EpisodeItem link) {
        // The link's headers are applied before playback starts, so the player can use them.
        MediaLauncher.applyHeaders(link);
        // The server is null when there is no link; "streaming" is passed as the content kind.
        MediaLauncher.play(this, channel, url, link == null ? null : link.getServer(), "streaming");
    }

    /** The sheet of players for url. */
    public void openExternalPlayer(Movie channel, String url, EpisodeItem link) {
        // A one-element array lets the click lambda reach the dialog, which is only assigned after
        // playerSheet returns.
        Dialog[] sheet = new Dialog[1];
        sheet[0] = MediaLauncher.playerSheet(this, channel, url, null, null, v -> {
            openPlayer(channel, url, link);
            sheet[0].dismiss();
        }, null);
    }

    /** Sends url to the connected receiver. */
    public void startCast(Movie channel, String url) {
        // Uses the stored session, or looks one up when none is stored yet.
        MediaLauncher.cast(this, castSession != null ? castSession : MediaLauncher.castSession(this), channel, url);
    }

    /**
     * The "watch an ad to play" sheet: its button shows the configured network's rewarded ad
     * (app.stream.DialogActionClickListener), whose reward plays the channel.
     */
    public void showAdsToUnlock(Movie channel) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_subscribe, false));
        androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
        // The sheet sits at the bottom and fills the window in both directions.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Watching an ad goes through DialogActionClickListener kind 3, which receives the channel
        // and the dialog.
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionClickListener(this, channel, dialog, 3));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(14, this, dialog));
        // The close button only dismisses the sheet.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 15));
        dialog.show();
        // The layout parameters are applied to the window once the dialog is showing.
        dialog.getWindow().setAttributes(params);
    }

    public void showAdmobRewarded(Movie channel) {
        // released is cleared and the ad reloaded on every call; its reward callback plays the
        // channel.
        adHandler.released = false;
        adHandler.load();
        adHandler.show(() -> onRewardEarned(channel));
    }

    public void showAppNextRewarded(Movie channel) {
        RewardedVideo video = new RewardedVideo(this, settingsManager.getSettings().getAppNextRewardPlacementId());
        // Only the end of the video counts as the reward.
        video.setOnVideoEndedCallback(() -> onRewardEarned(channel));
        video.loadAd();
        video.showAd();
    }

    public void showVungleRewarded(Movie channel) {
        // Only onAdRewarded acts. Errors and all other events are ignored, so a failed ad plays
        // nothing.
        Vungle.playAd(settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new PlayAdCallback() {
            @Override
            public void creativeId(String creativeId) {
            }

            @Override
            public void onAdStart(String placementId) {
            }

            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
            }

            @Override
            public void onAdEnd(String placementId) {
            }

            @Override
            public void onAdClick(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
                onRewardEarned(channel);
            }

            @Override
            public void onAdLeftApplication(String placementId) {
            }

            @Override
            public void onError(String placementId, VungleException exception) {
            }

            @Override
            public void onAdViewed(String placementId) {
            }
        });
    }

    public void showFacebookRewarded(Movie channel) {
        InterstitialAd ad = new InterstitialAd(this, settingsManager.getSettings().getFacebookRewardPlacement());
        // An interstitial stands in for a rewarded ad: it is shown as soon as it loads.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(Ad shown) {
                // Any dismissal counts as the reward, however long the ad was watched.
                onRewardEarned(channel);
            }

            @Override
            public void onError(Ad failed, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                ad.show();
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad logged) {
            }
        }).build());
    }

    /** A cast device appeared: the cast button is introduced once. */
    public void showIntroductoryOverlay() {
        // Returns once an overlay exists, so the overlay is built only once per activity instance.
        if (introductoryOverlay != null) {
            return;
        }
        introductoryOverlay = new IntroductoryOverlay.Builder(this, castButton)
                .setTitleText(getString(R.string.introducing_cast))
                .setOverlayColor(R.color.primary).setSingleTime()
                .setOnOverlayDismissedListener(new o_2(this, 12)).build();
        introductoryOverlay.show();
    }
}
