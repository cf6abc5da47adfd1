/*
 * Counts down to the next episode, refreshing the "Up Next" overlay each second from the Movie it
 * holds. When time runs out it plays the episode, offers a watch-ads-to-unlock dialog, or shows a
 * premium or no-stream dialog. PlaybackStartSubscriber creates and starts it, and both callbacks
 * reach the activity, its view binding and its managers through that owner's player field.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.listeners.MultiActionClickListener;
import genres.GenreItem;
import app.home.AdPlaybackClickListener;
import app.home.DismissDialogClickListener;
import media.Movie;
import app.ui.DialogHelper;
import videos.EpisodeItem;

public final class NextEpisodeTimer extends CountDownTimer {
    public final Movie episode;
    public final PlaybackStartSubscriber owner;

    public NextEpisodeTimer(PlaybackStartSubscriber playbackStartSubscriber, long j, Movie mediaDetail) {
        // The tick interval is 1000 ms, so onTick runs about once per second; the total length j
        // arrives from the caller already in milliseconds.
        super(j, 1000);
        this.episode = mediaDetail;
        this.owner = playbackStartSubscriber;
    }

    @Override
    public final void onFinish() {
        List<EpisodeItem> episodesLis = this.episode.getVideos();
        // With no videos there is nothing to play, so the no-stream dialog is shown, and it is
        // skipped while the activity is finishing.
        if (episodesLis == null || episodesLis.isEmpty()) {
            if (!this.owner.player.isFinishing()) {
                DialogHelper.showNoStream(this.owner.player);
                return;
            }
            return;
        }
        // The branches are tested top to bottom and the first match wins. Example: premium 0,
        // watch-ads 1, f_2.f 0 gives the unlock dialog; premium 0, watch-ads 1, f_2.f 1 reaches
        // the fourth branch and plays; premium 1, f_2.f 0 matches nothing and falls through to the
        // premium dialog. Only this first branch resets playbackManager before playing.
        if (this.episode.getPremium() == 1 && androidx.activity.f_2.f(this.owner.player.authManager) == 1) {
            this.owner.player.playbackManager.reset();
            EasyPlexMainPlayer.playNextEpisode(this.owner.player, this.episode);
        } else if (this.owner.player.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && this.episode.getPremium() != 1 && androidx.activity.f_2.f(this.owner.player.authManager) == 0) {
            // Non-premium users get the "watch to unlock" dialog
            EasyPlexMainPlayer player = this.owner.player;
            int i = EasyPlexMainPlayer.PLAYER_FLAG;
            Dialog dialog = new Dialog(player);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView
            // or the framework throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            // The dialog can't be dismissed by back press or outside touch, so only its three
            // buttons close or act on it.
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0, dialog.getWindow());
            androidx.datastore.preferences.protobuf.q0_2.i(dialog, layoutParams);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes to its layout in
            // both directions.
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(8, player, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdPlaybackClickListener(3, player, this.episode, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 7));
            dialog.show();
            // The adjusted layout params are applied to the window after show(), once the window
            // exists on screen.
            dialog.getWindow().setAttributes(layoutParams);
        } else if (this.owner.player.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && this.episode.getPremium() == 0) {
            EasyPlexMainPlayer.playNextEpisode(this.owner.player, this.episode);
        } else if (androidx.activity.f_2.f(this.owner.player.authManager) == 1 && this.episode.getPremium() == 0) {
            EasyPlexMainPlayer.playNextEpisode(this.owner.player, this.episode);
        } else if (!this.owner.player.isFinishing()) {
            DialogHelper.showPremium(this.owner.player);
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long j) {
        // j is the remaining milliseconds and integer division truncates, so j = 7400 displays "Up
        // Next in : 7 s".
        this.owner.player.binding.upNextCountdown.setText("Up Next in : " + (j / 1000) + " s");
        RatingBar ratingBar = this.owner.player.binding.nextRatingBar;
        // The rating bar gets half the vote average, so 8.4 shows as 4.2 stars; the text beside it
        // shows the unhalved 8.4.
        ratingBar.setRating(this.episode.getVoteAverage() / 2.0f);
        String rating = String.valueOf(this.episode.getVoteAverage());
        this.owner.player.binding.nextRatingText.setText(rating);
        this.owner.player.binding.nextOverview.setText(this.episode.getOverview());
        // The same poster URL is loaded into both cover and backdrop on every tick;
        // DiskCacheStrategy.ALL lets the repeated requests hit Glide's cache.
        com.bumptech.glide.Glide.with(this.owner.player.getApplicationContext()).asBitmap().load(this.episode.getPoster()).fitCenter().placeholder(R.drawable.placehoder_episodes).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(this.owner.player.binding.nextCover);
        com.bumptech.glide.Glide.with(this.owner.player.getApplicationContext()).asBitmap().load(this.episode.getPoster()).fitCenter().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(this.owner.player.binding.nextBackdrop);
        if (this.episode.getReleaseDate() != null) {
            // Release dates are parsed as yyyy-MM-dd and only the year is shown, so "2019-05-03"
            // becomes "2019". A parse failure is logged and leaves the previous year text in
            // place.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat yearFormat = new SimpleDateFormat("yyyy");
            try {
                Date date = format.parse(this.episode.getReleaseDate());
                this.owner.player.binding.nextReleaseYear.setText(yearFormat.format(date));
            } catch (ParseException e) {
                timber.log.Timber.e("%s", new Object[]{Arrays.toString(e.getStackTrace())});
            }
        } else {
            this.owner.player.binding.nextReleaseYear.setText("");
        }
        this.owner.player.binding.nextTitle.setText(this.episode.getName());
        // Each genre overwrites the same TextView, so the last genre's name is what remains; an
        // empty list leaves the old text.
        for (GenreItem genres : this.episode.getGenres()) {
            this.owner.player.binding.nextGenre.setText(genres.getName());
        }
        // The visibility switch repeats on every tick, so the next-episode overlay stays shown for
        // the whole countdown.
        this.owner.player.binding.lastPlayerLayout.setVisibility(View.GONE);
        this.owner.player.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
        this.owner.player.binding.nextEpisodeOverlay.setVisibility(View.VISIBLE);
    }
}
