package app.browse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selnodex.R;
import com.selnodex.ui.settings.SettingsActivity;

import java.util.List;

import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import core.AppContext;
import media.Movie;
import videos.EpisodeItem;

/**
 * A browse grid of movies that plays a title straight from its card (ActionClickListener6 case 12
 * checks the premium rules first): the first of its videos (its stream videos when the video
 * source mode is 1) plays in the built-in player. The list's screen supplies the cards.
 */
public abstract class MovieClickHandler extends RecyclerView.Adapter<MovieClickHandler.ClickListener> {

    public final Context context;
    public final AppContext appContext;
    public final DownloadManager downloadManager;
    public final ProfilePreferences profilePreferences;

    protected MovieClickHandler(Context context, AppContext appContext, DownloadManager downloadManager,
                                ProfilePreferences profilePreferences) {
        this.context = context;
        this.appContext = appContext;
        this.downloadManager = downloadManager;
        this.profilePreferences = profilePreferences;
    }

    /** Plays the movie's first video of the configured source; without one, the no-stream dialog. */
    public static void startStream(MovieClickHandler handler, Movie movie) {
        List<EpisodeItem> videos = handler.appContext.getSettings().getVideoSourceMode() == 1
                ? movie.getStreamVideos() : movie.getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogHelper.showNoStream(handler.context);
            return;
        }
        EpisodeItem video = videos.get(0);
        AppUtils.playEpisode(handler.context, video.getLink(), movie, video);
    }

    /** One card; outer is the grid it belongs to. */
    public static class ClickListener extends RecyclerView.ViewHolder {
        public final MovieClickHandler outer;

        public ClickListener(View itemView, MovieClickHandler outer) {
            super(itemView);
            this.outer = outer;
        }

        /**
         * "Watch an ad to unlock": a rewarded ad, and once the user is rewarded the movie plays;
         * "go pro" opens the settings screen; close only dismisses.
         */
        public void showAdToUnlock(Movie movie) {
            Context context = outer.context;
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                showRewardedAd(movie);
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        private void showRewardedAd(Movie movie) {
            Context context = outer.context;
            String unitId = outer.appContext.getSettings().getRewardedUnitId();
            if (unitId == null || !(context instanceof Activity)) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
            RewardedAd.load(context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    ad.show((Activity) context, reward -> startStream(outer, movie));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
