/*
 * Fills a list of episode cards and routes a tap to playback. submit replaces the list and rebinds
 * every row; each bind loads the still, writes the title and gives the card one
 * WatchClickListener. When that listener lets an episode play, it calls back into AdsPresenter:
 * playEpisode chooses a link and openLink sends it to an embed page, to the player bottom sheet or
 * to loadStream. The ad fields are shared between the listeners and AdsHelper, which resets
 * rewardedAd and countDownTimer.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.StreamAdClickListener;
import app.managers.ProfilePreferences;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.profile.BaseSerieCardBinding;
import core.AppContext;
import episodes.Episode2;
import episodes.MediaLink;

/**
 * Episode cards behind the same gate as the other episode lists (WatchClickListener): premium for
 * subscribers, a web-view ad countdown or "watch an ad to unlock" for the others. An unlocked
 * episode offers its servers, then the player chooser or the built-in player.
 */
public class AdsController extends RecyclerView.Adapter<AdsController.AdsPresenter> {
    public final Context context;
    public final ProfilePreferences userPrefs;
    public final AppContext appConfig;
    /**
     * Holds the same object as appConfig; the presenter reads the server-dialog and player-chooser
     * settings through this name.
     */
    public final AppContext settingsManager;
    /**
     * One helper per controller; releaseAds works on this controller's own rewardedAd and
     * countDownTimer fields.
     */
    public final AdsHelper adsHelper = new AdsHelper();
    public final List<Episode2> episodes = new ArrayList<>();
    /** The AdMob rewarded ad kept for the unlock dialog, if one was loaded. */
    public RewardedAd rewardedAd;
    /** The web-view ad countdown started last (WatchClickListener). */
    public CountDownTimer timer;
    /**
     * The countdown that AdsHelper.releaseAds cancels and clears; it is a separate field from
     * timer.
     */
    public CountDownTimer countDownTimer;
    /** Whether the web-view ad page has been loaded in the running countdown. */
    public boolean adLoaded;

    /** The ads a subscriber skips: dropping them lets the episode play at once. */
    public final class AdsHelper {
        public void releaseAds() {
            // With the reference dropped, the unlock dialog finds no loaded ad. The timer is
            // nulled after cancel, so a second call leaves it alone.
            rewardedAd = null;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    public AdsController(Context context, ProfilePreferences userPrefs, AppContext appConfig) {
        this.context = context;
        this.userPrefs = userPrefs;
        this.appConfig = appConfig;
        this.settingsManager = appConfig;
    }

    public void submit(List<Episode2> list) {
        // The controller keeps its own list: clearing and copying means later changes to the
        // caller's list do not reach the adapter, and a null argument leaves it empty.
        episodes.clear();
        if (list != null) {
            episodes.addAll(list);
        }
        // The whole list may have changed, so every row is rebound instead of diffed.
        notifyDataSetChanged();
    }

    @Override
    public AdsPresenter onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdsPresenter(this, BaseSerieCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(AdsPresenter holder, int position) {
        Episode2 episode = episodes.get(position);
        Glide.with(context).load(episode.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.app_background).into(holder.binding.episodeImage);
        // For season 2, episode 7 the card reads "Show : S02E7 : Pilot".
        holder.binding.episodeTitle.setText(episode.getSerieName() + " : S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
        // A new listener per bind carries this row's episode and position, so a recycled holder
        // never plays the episode it showed before; the card and its play button share it.
        WatchClickListener watch = new WatchClickListener(holder, episode, position);
        holder.binding.itemLayout.setOnClickListener(watch);
        holder.binding.playButton.setOnClickListener(watch);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static class AdsPresenter extends RecyclerView.ViewHolder {
        public final AdsController outer;
        public final AdsController this$0;
        /** The controller, under the name the series-opening observer reads it by. */
        public final AdsController host;
        public final BaseSerieCardBinding binding;

        public AdsPresenter(AdsController controller, BaseSerieCardBinding binding) {
            super(binding.getRoot());
            this.outer = controller;
            this.this$0 = controller;
            this.host = controller;
            this.binding = binding;
        }

        /** Offers the episode's servers when the settings ask for it, otherwise takes the first. */
        public void playEpisode(Episode2 episode, int position) {
            List<MediaLink> links = episode.getVideos();
            // A null or empty link list ends here with the no-stream dialog, so the steps below
            // can assume at least one link.
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStream(outer.context);
                return;
            }
            // The server list appears only when the setting is 1 and there are two or more links;
            // with one link, or the setting off, the first link plays at once.
            if (outer.settingsManager.getSettings().getServerDialogSelection() == 1 && links.size() > 1) {
                CharSequence[] names = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    MediaLink link = links.get(i);
                    // A label is "server - lang", or just the server when the link has no
                    // language.
                    names[i] = link.getLang() != null ? link.getServer() + " - " + link.getLang() : link.getServer();
                }
                new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setCancelable(true)
                        .setItems(names, (dialog, which) -> openLink(episode, links.get(which), position))
                        .show();
            } else {
                openLink(episode, links.get(0), position);
            }
        }

        /** After the web-view ad countdown: the episode continues as if unlocked. */
        public void loadEpisode(Episode2 episode, int position) {
            playEpisode(episode, position);
        }

        /** Plays url in the built-in player. */
        public void loadStream(int position, Episode2 episode, String url) {
            AppUtils.playEpisode(outer.context, url, episode, outer.settingsManager);
        }

        private void openLink(Episode2 episode, MediaLink link, int position) {
            Context context = outer.context;
            // An embed link opens as a page whatever the settings say; the chooser and the
            // built-in player are only reached for direct links.
            if (link.getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link.getLink());
                context.startActivity(intent);
            } else if (outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable: back or an outside tap leaves the sheet open, so it closes
                // through bt_close or through the player row's listener, which is given the
                // dialog.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Starts from the window's current attributes so only gravity and size change;
                // they are applied after show() below.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // The player row gets this presenter, the episode, the link URL, the position and
                // the dialog, so StreamAdClickListener can call back and close the sheet.
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamAdClickListener(this, episode, link.getLink(), position, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                loadStream(position, episode, link.getLink());
            }
        }
    }
}
