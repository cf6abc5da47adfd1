/*
 * Backs the player's menu list as a paged RecyclerView adapter that shows either a plain episode
 * list or a submitted page list. getItemCount and itemAt choose the source: a non-null episodes
 * list always wins, so setting it hides any submitted pages. Each row is bound by item type. An
 * episode tap goes through the unlock listener, whose ad callbacks end in startEpisode, while a
 * title tap checks premium and subscription before playing. The AppLovin rewarded ad is created
 * and preloaded once in the constructor and is shared by all rows.
 */
package app.player.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.dialogs.ActionClickListener3;
import app.dialogs.WatchToUnlockClickListener;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.player.PlayerAdHost;
import app.ui.DialogHelper;
import core.AppContext;
import episodes.Episode;
import episodes.MediaLink;
import media.Movie;
import playback.PlaybackRequest;
import player.PlayerActivityContract;

/**
 * The player's menu list: the episodes of one season (set by the season picker), or a page list
 * submitted by the genre loaders (episodes, or titles such as live channels). A tap on an episode
 * goes through the unlock gate ({@link WatchToUnlockClickListener} kind 1: premium episodes,
 * rewarded ads) and then plays it; a tap on a title plays it, or asks a non-subscriber to
 * subscribe when the title is premium.
 */
public class PlayerMenuController extends PagedListAdapter<Object, PlayerMenuController.PlayerMenuClickHandler> {

    /**
     * Id of the serie the menu belongs to; startEpisode puts it into every playback request,
     * together with slug.
     */
    public final String movieId;
    public final String slug;
    /**
     * Season number and name of the episodes shown, copied into every playback request that
     * startEpisode builds.
     */
    public final String seasonNumber;
    public final String seasonName;
    public final EasyPlexMainPlayer mainPlayer;
    public final ProfilePreferences preferences;
    public final AppContext appContext;
    /**
     * Reset before a title or an episode starts, on both the title tap path and in startEpisode.
     */
    public final PlayerActivityContract.PlaybackState playbackManager;
    public final DownloadManager tokenManager;
    public final Context context;
    /** The rewarded ad of the AppLovin network, shown by the unlock paths. */
    public final MaxRewardedAd appLovinAd;
    /**
     * One helper per controller, working on this controller's appLovinAd.
     */
    public final RewardedAds rewardedAds = new RewardedAds();
    /** The season's episodes; when set they are the list shown instead of a submitted page list. */
    public List<Episode> episodes;

    /**
     * Paged items may be episodes or titles, so the type is checked first: two items are the same
     * row only when both are episodes, or both are titles, with matching ids, and an episode and a
     * title are never the same row.
     */
    private static final DiffUtil.ItemCallback<Object> DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            if (oldItem instanceof Episode && newItem instanceof Episode) {
                return ((Episode) oldItem).getId() == ((Episode) newItem).getId();
            }
            if (oldItem instanceof Movie && newItem instanceof Movie) {
                return ((Movie) oldItem).getId() == ((Movie) newItem).getId();
            }
            return false;
        }

        // Contents count as unchanged only when equals says so; a row whose id matches but whose
        // equals fails is redrawn in place.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    public PlayerMenuController(String movieId, String slug, String seasonNumber, String seasonName,
                                EasyPlexMainPlayer mainPlayer, ProfilePreferences authManager,
                                AppContext settingsManager, PlayerActivityContract.PlaybackState playbackManager,
                                DownloadManager tokenManager, Context context) {
        // The diff callback is used only for submitted page lists; the episodes list bypasses the
        // differ.
        super(DIFF);
        this.movieId = movieId;
        this.slug = slug;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.mainPlayer = mainPlayer;
        this.preferences = authManager;
        this.appContext = settingsManager;
        this.playbackManager = playbackManager;
        this.tokenManager = tokenManager;
        this.context = context;
        // The ad needs both a unit id from the settings and an Activity context; if the settings
        // store, the unit id or an activity is missing, appLovinAd stays null and RewardedAds.show
        // does nothing.
        String unitId = settingsManager == null ? null : settingsManager.getSettings().getApplovinRewardUnitId();
        this.appLovinAd = unitId != null && context instanceof Activity
                ? MaxRewardedAd.getInstance(unitId, (Activity) context) : null;
        // Preloads the ad so that it can be ready by the time a row asks for it.
        if (appLovinAd != null) {
            appLovinAd.loadAd();
        }
    }

    /** The rewarded ad the menu shows before an episode when the settings ask for one. */
    public final class RewardedAds {
        /**
         * Shows the ad only once it is loaded; when it is not ready, the call only starts a new
         * load, so a later call can show it.
         */
        public void show() {
            if (appLovinAd != null && appLovinAd.isReady()) {
                appLovinAd.showAd();
            } else if (appLovinAd != null) {
                appLovinAd.loadAd();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: with episodes holding 12 items the count is 12, whatever pages were submitted;
        // with episodes null, the paged list's size is used.
        return episodes != null ? episodes.size() : super.getItemCount();
    }

    private Object itemAt(int position) {
        // For a paged placeholder that has not loaded yet, getItem returns null; onBindViewHolder
        // then binds neither type, and the row's views stay as they were.
        return episodes != null ? episodes.get(position) : getItem(position);
    }

    @NonNull
    @Override
    public PlayerMenuClickHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Episodes and titles share the episode row layout, so one holder type serves both.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.episode_item, parent, false);
        return new PlayerMenuClickHandler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerMenuClickHandler holder, int position) {
        Object item = itemAt(position);
        if (item instanceof Episode) {
            holder.bind((Episode) item, position);
        } else if (item instanceof Movie) {
            holder.bind((Movie) item);
        }
    }

    /** One episode row; a tap on it goes through the unlock gate before the episode plays. */
    public class PlayerMenuClickHandler extends RecyclerView.ViewHolder {

        public static final int stateFlag = 0;
        public static final int classInitMarker = 0;

        public final PlayerMenuController this$0 = PlayerMenuController.this;
        public final PlayerMenuController controller = PlayerMenuController.this;
        public final ImageView cover;
        public final TextView title;
        public final TextView overview;

        public PlayerMenuClickHandler(@NonNull View itemView) {
            super(itemView);
            this.cover = itemView.findViewById(R.id.epcover);
            this.title = itemView.findViewById(R.id.eptitle);
            this.overview = itemView.findViewById(R.id.epoverview);
        }

        /**
         * The position goes to the unlock listener and from there to startEpisode, where it
         * becomes part of the playback request.
         */
        public void bind(Episode episode, int position) {
            title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            overview.setText(episode.getOverview());
            Glide.with(context).load(episode.getPoster()).placeholder(R.drawable.placehoder_episodes).into(cover);
            // A recycled row gets a new listener, replacing the old one, so a tap always refers to
            // the episode bound last.
            itemView.setOnClickListener(new WatchToUnlockClickListener(this, episode, position, 1));
        }

        /** A title of a genre list: plays it, unless it is premium and the user has no subscription. */
        public void bind(Movie movie) {
            // Items with no name fall back to their title.
            title.setText(movie.getName() != null ? movie.getName() : movie.getTitle());
            overview.setText(movie.getOverview());
            Glide.with(context).load(movie.getPosterPath()).placeholder(R.drawable.placehoder_episodes).into(cover);
            itemView.setOnClickListener(v -> {
                // The gate closes only for a premium title when the token count is not exactly 1.
                // Example: premium 1 with count 0 asks, premium 1 with count 1 plays, and premium
                // 0 always plays.
                if (movie.getPremium() == 1 && preferences.tokenStore().tokenCount() != 1) {
                    // A watch_ads_to_unlock value of 1 offers an ad first; any other value goes
                    // straight to the subscribe prompt.
                    if (appContext.getSettings().getWatchAdsToUnlock() == 1) {
                        showWatchToUnlock(movie);
                    } else {
                        DialogHelper.showPremium(context);
                    }
                    // Returning here leaves the current playback untouched: nothing is reset and
                    // the menu stays open.
                    return;
                }
                // The reset comes before playTitle, so state from the previous item does not carry
                // over to the new title.
                playbackManager.reset();
                mainPlayer.playTitle(movie);
                mainPlayer.hideEpisodeList();
            });
        }

        /**
         * Offers a non-subscriber to watch an ad for a premium title (the player's ad host plays
         * it afterwards) or to subscribe.
         */
        private void showWatchToUnlock(Movie movie) {
            // A new ad host is built for each dialog, and its action is what both the watch button
            // (kind 2) and the go-pro text (kind 9) act on.
            PlayerAdHost.PlayerAdAction action = new PlayerAdHost(mainPlayer, appContext).new PlayerAdAction();
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Because the dialog is not cancelable, back and outside taps do not close it; only
            // the close button, or a listener it was handed to, can dismiss it.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new app.stream.DialogActionClickListener(action, movie, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener3(9, action, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // Width and height are set after show, on a copy of the shown window's attributes, so
            // only those two values change (to wrap content).
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Plays the episode in the player: its first link, with the season and serie of this
         * menu, and closes the menu.
         */
        public void startEpisode(Episode episode, int position, Context context) {
            // An episode without links does nothing: there is no reset and no playback, and the
            // menu stays open.
            if (episode.getLinks() == null || episode.getLinks().isEmpty()) {
                return;
            }
            // Only the first link is used; its server, link, hls flag, header, user agent and
            // referer all go into the request.
            MediaLink link = episode.getLinks().get(0);
            // Genre, poster path and serie name come from the running player's controller rather
            // than from the episode.
            PlayerActivityContract contract = mainPlayer.getPlayerController();
            playbackManager.reset();
            // The episode's id, as a string, fills two slots of the request, and its name fills
            // two more.
            PlaybackRequest request = PlaybackRequest.create(movieId, null, link.getServer(), "1",
                    episode.getName(), link.getLink(), episode.getPoster(), null,
                    episode.getEpisodeNumber(), seasonNumber, String.valueOf(episode.getId()), slug,
                    episode.getName(), episode.getEpisodeId(), position, String.valueOf(episode.getId()),
                    contract.getMediaGenre(), link.getHls(), episode.getOverview(), contract.getPosterPath(),
                    episode.getSkipRecapStartIn(), episode.getHasRecap(), seasonName, contract.getSerieName(),
                    episode.getVoteAverage(), link.getHeader(), link.getUserAgent(), link.getReferer());
            mainPlayer.playbackRequest = request;
            mainPlayer.startPlayback(request);
            mainPlayer.hideEpisodeList();
        }
    }
}
