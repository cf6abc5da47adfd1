package app.player.callbacks;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;

import api.model.HomeResponse;
import app.managers.DownloadManager;
import app.ui.profile.MovieProgressBinding;
import core.AppContext;
import h9.AnimeItem;

/**
 * The continue-watching adapter (CastController) as its ad, web-view and progress callbacks know
 * it: the state they read and write while a row's item is about to play. CastController is the
 * only subclass, and its rows (CastController.PlayerCallbacks) the only rows.
 */
public abstract class StreamLauncher extends RecyclerView.Adapter<CastController.PlayerCallbacks> {

    public final Context context;
    public final AppContext appSettings;
    public final DownloadManager downloadManager;

    /** The AppLovin rewarded ad, loaded again after each one watched. */
    public MaxRewardedAd rewardAd;

    /** The countdown of the web-view ad shown before an item plays, while one runs. */
    public CountDownTimer timer;

    /** True once the current web-view ad page has been loaded. */
    public boolean webViewLoaded;

    protected StreamLauncher(Context context, AppContext appSettings, DownloadManager downloadManager) {
        this.context = context;
        this.appSettings = appSettings;
        this.downloadManager = downloadManager;
    }

    /** A row as the callbacks know it: its adapter, its progress views, and how it plays. */
    public abstract static class PlayerCallbacks extends RecyclerView.ViewHolder {

        public final StreamLauncher streamLauncher;
        public final MovieProgressBinding progressBinding;

        protected PlayerCallbacks(@NonNull StreamLauncher streamLauncher, @NonNull MovieProgressBinding binding) {
            super(binding.getRoot());
            this.streamLauncher = streamLauncher;
            this.progressBinding = binding;
        }

        /** Plays the item once the ad or web page before it is done. */
        public abstract void startPlayback(AnimeItem item);

        /** Plays url, a link of the first episode of the response, for the row's item. */
        protected abstract void openEpisodeStream(HomeResponse response, AnimeItem item, int index, String url);

        public static void openStream(PlayerCallbacks callbacks, HomeResponse response, AnimeItem item, int index, String url) {
            callbacks.openEpisodeStream(response, item, index, url);
        }
    }
}
