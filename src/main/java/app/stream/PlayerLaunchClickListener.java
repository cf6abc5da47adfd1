/*
 * Starts the built-in player for a movie stream picked in a dialog. The constructor captures every
 * field the request needs. A click builds a PlaybackRequest from those fields, the movie and the
 * outer holder's current title, and stores it on that holder. It then opens the player with both
 * the request and the movie, and hides the dialog.
 */
package app.stream;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.Movie;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler menuHost;
    public final Movie movie;
    public final String videoTitle;
    public final String videoKind;
    public final String posterUrl;
    /**
     * Only the first element is read: it is cast to QualityOption and its url fills a request
     * slot. An empty list makes the click throw.
     */
    public final ArrayList subtitleTracks;
    public final String backdropUrl;
    public final String releaseDate;
    public final String language;
    public final String subtitleUrl;
    public final String streamUrl;
    public final Dialog dialog;
    public final String genres;
    public final String overview;
    public final String tagline;
    public final String studio;
    public final String ratingText;
    public final Integer seasonNumber;
    public final Integer year;
    public final Integer durationSeconds;
    public final int runtimeMinutes;
    public final float rating;
    public final int streamQuality;

    public PlayerLaunchClickListener(AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler menuHost, Movie movie, String videoTitle,
                                     String videoKind, String posterUrl, ArrayList subtitleTracks, String backdropUrl,
                                     Integer seasonNumber, String releaseDate, String genres, String ratingText,
                                     String overview, String tagline, String language, int runtimeMinutes, String studio,
                                     Integer year, Integer durationSeconds, float rating, String subtitleUrl, String streamUrl,
                                     int streamQuality, Dialog dialog) {
        this.menuHost = menuHost;
        this.movie = movie;
        this.videoTitle = videoTitle;
        this.videoKind = videoKind;
        this.posterUrl = posterUrl;
        this.subtitleTracks = subtitleTracks;
        this.backdropUrl = backdropUrl;
        this.seasonNumber = seasonNumber;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.ratingText = ratingText;
        this.overview = overview;
        this.tagline = tagline;
        this.language = language;
        this.runtimeMinutes = runtimeMinutes;
        this.studio = studio;
        this.year = year;
        this.durationSeconds = durationSeconds;
        this.rating = rating;
        this.subtitleUrl = subtitleUrl;
        this.streamUrl = streamUrl;
        this.streamQuality = streamQuality;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The request is stored on the shared outer holder before launch, so code that reads
        // playbackRequest later sees this launch.
        menuHost.holder.outer.playbackRequest = PlaybackRequest.create(
                movie.getId(), null, videoTitle, videoKind, posterUrl,
                ((QualityOption) subtitleTracks.get(0)).url, backdropUrl, null, seasonNumber, releaseDate,
                genres, ratingText, overview, tagline, null,
                language, movie.getGenreId(), runtimeMinutes, movie.getOverview(), studio,
                year, durationSeconds, menuHost.holder.outer.currentTitle, movie.getTitle(), rating,
                subtitleUrl, streamUrl, streamQuality
        );

        Intent intent = new Intent(menuHost.holder.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", menuHost.holder.outer.playbackRequest);
        // The movie is sent alongside the request, so the player receives the full Movie object as
        // well.
        intent.putExtra("movie", movie);
        menuHost.holder.outer.context.startActivity(intent);
        // hide() only makes the dialog invisible; it is not dismissed.
        dialog.hide();
    }
}
