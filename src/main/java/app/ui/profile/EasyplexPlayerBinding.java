/*
 * Inflates the player screen without a parent and resolves each view with one findViewById,
 * keeping the results in final fields. Unlike the data-binding classes around it, it keeps no
 * dirty flags and schedules no rebinds: construction does all the work. getRoot hands back the
 * inflated root for display. The views fall into groups: the player with its loader, the top bar
 * of buttons, the side panel with two genre spinners and several lists, and the next-episode
 * overlay with its countdown, details and play-now button.
 */
package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.selnodex.R;

import genres.GenreItem;

/**
 * Binding of activity_easyplex_player, the player screen: its views looked up by id once.
 */
public final class EasyplexPlayerBinding {

    /**
     * This is the inflated root itself, cast in the constructor rather than looked up by id.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView adLabel;
    @NonNull
    public final ImageButton audioButton;
    @NonNull
    public final ImageButton subtitlesButton;
    @NonNull
    public final ImageButton episodesButton;
    @NonNull
    public final ImageButton serversButton;
    @NonNull
    public final ScrollView panel;
    @NonNull
    public final SmartMaterialSpinner<GenreItem> genreSpinner;
    @NonNull
    public final SmartMaterialSpinner<GenreItem> secondGenreSpinner;
    @NonNull
    public final TextView seasonTitle;
    @NonNull
    public final RecyclerView episodesRecyclerView;
    @NonNull
    public final RecyclerView seasonsRecyclerView;
    @NonNull
    public final RecyclerView videosRecyclerView;
    @NonNull
    public final RecyclerView episodesList;
    @NonNull
    public final RecyclerView sourcesList;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final FrameLayout nextEpisodeOverlay;
    @NonNull
    public final ImageView nextBackdrop;
    @NonNull
    public final LinearLayout lastPlayerLayout;
    @NonNull
    public final LinearLayout nextEpisodeLayout;
    @NonNull
    public final ImageView nextCover;
    @NonNull
    public final TextView upNextCountdown;
    @NonNull
    public final TextView nextTitle;
    @NonNull
    public final RatingBar nextRatingBar;
    @NonNull
    public final TextView nextRatingText;
    @NonNull
    public final TextView nextReleaseYear;
    @NonNull
    public final TextView nextGenre;
    @NonNull
    public final TextView nextOverview;
    /** Plays the next episode now, without waiting for the countdown. */
    @NonNull
    public final Button actionButton;

    /**
     * The spinner casts are unchecked because findViewById cannot carry the GenreItem type
     * argument. A spinner holding other items fails only when an item is read as GenreItem.
     */
    @SuppressWarnings("unchecked")
    private EasyplexPlayerBinding(@NonNull View root) {
        // Throws ClassCastException unless the root of activity_easyplex_player is a FrameLayout.
        this.rootLayout = (FrameLayout) root;
        // findViewById searches the whole tree below root, so nested views are found directly. An
        // id absent from the layout yields null.
        this.playerView = root.findViewById(R.id.player_view);
        this.progressBar = root.findViewById(R.id.player_loading);
        this.topBar = root.findViewById(R.id.player_top_bar);
        this.backButton = root.findViewById(R.id.player_back);
        this.title = root.findViewById(R.id.player_title);
        this.adLabel = root.findViewById(R.id.player_ad_label);
        this.audioButton = root.findViewById(R.id.player_audio);
        this.subtitlesButton = root.findViewById(R.id.player_subtitles);
        this.episodesButton = root.findViewById(R.id.player_episodes);
        this.serversButton = root.findViewById(R.id.player_servers);
        this.panel = root.findViewById(R.id.player_panel);
        this.genreSpinner = (SmartMaterialSpinner<GenreItem>) root.findViewById(R.id.player_genre_spinner);
        this.secondGenreSpinner = (SmartMaterialSpinner<GenreItem>) root.findViewById(R.id.player_second_genre_spinner);
        this.seasonTitle = root.findViewById(R.id.player_season_title);
        // episodesRecyclerView (player_episodes_row) and episodesList (player_episodes_list) are
        // two separate lists despite their similar names.
        this.episodesRecyclerView = root.findViewById(R.id.player_episodes_row);
        this.seasonsRecyclerView = root.findViewById(R.id.player_seasons_list);
        this.videosRecyclerView = root.findViewById(R.id.player_videos_list);
        this.episodesList = root.findViewById(R.id.player_episodes_list);
        this.sourcesList = root.findViewById(R.id.player_sources_list);
        this.relatedList = root.findViewById(R.id.player_related_list);
        this.nextEpisodeOverlay = root.findViewById(R.id.next_episode_overlay);
        this.nextBackdrop = root.findViewById(R.id.next_backdrop);
        this.lastPlayerLayout = root.findViewById(R.id.last_player_layout);
        this.nextEpisodeLayout = root.findViewById(R.id.next_episode_layout);
        this.nextCover = root.findViewById(R.id.next_cover);
        this.upNextCountdown = root.findViewById(R.id.up_next_countdown);
        this.nextTitle = root.findViewById(R.id.next_title);
        this.nextRatingBar = root.findViewById(R.id.next_rating_bar);
        this.nextRatingText = root.findViewById(R.id.next_rating_text);
        this.nextReleaseYear = root.findViewById(R.id.next_release_year);
        this.nextGenre = root.findViewById(R.id.next_genre);
        this.nextOverview = root.findViewById(R.id.next_overview);
        // The field name is generic, but the id it reads is next_play_now.
        this.actionButton = root.findViewById(R.id.next_play_now);
    }

    /**
     * Returns the same root that inflate produced, which is the view to place on screen.
     */
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EasyplexPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root stays detached. Its layout_
        // attributes also have no parent to build layout parameters from, so the caller must
        // attach getRoot itself.
        return new EasyplexPlayerBinding(inflater.inflate(R.layout.activity_easyplex_player, null, false));
    }
}
