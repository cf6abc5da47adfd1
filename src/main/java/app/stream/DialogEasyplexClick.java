/*
 * Plays one chosen anime-episode quality in the app's own player when the sheet's button is
 * tapped. It reaches the AnimeEpisodeHandler through host.holder.episodeHandler, builds a
 * PlaybackRequest from the captured episode fields and the picked quality's URL, and stores that
 * request on the handler. It then starts the player with the request and the movie, and hides the
 * sheet.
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

/**
 * The built-in player button of the player chooser sheet of an anime episode's qualities: plays
 * the picked quality in the app's player with the episode's metadata (the same request as a
 * direct play of StreamQualityClickListener) and hides the sheet.
 */
public class DialogEasyplexClick implements View.OnClickListener {
    /**
     * Used only to reach the shared AnimeEpisodeHandler, which supplies the context and the
     * episode list and keeps the request that was built last.
     */
    public final AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler host;
    public final Movie movie;
    public final String title;
    public final String originalTitle;
    public final String tagline;
    /**
     * A raw list that is cast to QualityOption at click time, with index choosing which element
     * plays; an element of another type fails only when the button is tapped.
     */
    public final ArrayList qualities;
    public final int index;
    public final String genre;
    public final Integer season;
    public final String episode;
    public final String year;
    public final String imdbId;
    public final String posterUrl;
    public final String backdropUrl;
    public final String language;
    public final int duration;
    public final String serverUrl;
    public final Integer startTime;
    public final Integer endTime;
    public final float rating;
    public final String quality;
    public final String subtitleUrl;
    public final int position;
    public final Dialog dialog;

    public DialogEasyplexClick(AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler host, Movie movie, String title, String originalTitle, String tagline, ArrayList qualities, int index, String genre, Integer season, String episode, String year, String imdbId, String posterUrl, String backdropUrl, String language, int duration, String serverUrl, Integer startTime, Integer endTime, float rating, String quality, String subtitleUrl, int position, Dialog dialog) {
        this.host = host;
        this.movie = movie;
        this.title = title;
        this.originalTitle = originalTitle;
        this.tagline = tagline;
        this.qualities = qualities;
        this.index = index;
        this.genre = genre;
        this.season = season;
        this.episode = episode;
        this.year = year;
        this.imdbId = imdbId;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.language = language;
        this.duration = duration;
        this.serverUrl = serverUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rating = rating;
        this.quality = quality;
        this.subtitleUrl = subtitleUrl;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimeEpisodeHandler handler = host.holder.episodeHandler;
        // The movie's id, media type, backdrop and premium flag are read at click time; every
        // other value comes from the captured fields, and the null arguments fill slots this sheet
        // has no data for.
        handler.playbackRequest = PlaybackRequest.create(movie.getId(), null, title, originalTitle, tagline, ((QualityOption) qualities.get(index)).url, genre, null, season, episode, year, imdbId, posterUrl, backdropUrl, null, language, movie.getMediaType(), duration, movie.getBackdropPath(), serverUrl, startTime, endTime, handler.episodeList, movie.getPremium(), rating, quality, subtitleUrl, position);
        Intent intent = new Intent(handler.context, EasyPlexMainPlayer.class);
        // The request and the movie travel as extras under these two keys, so the player screen
        // gets both objects.
        intent.putExtra("easyplex_media_key", handler.playbackRequest);
        intent.putExtra("movie", movie);
        handler.context.startActivity(intent);
        // hide() only makes the sheet invisible and keeps the Dialog instance, unlike dismiss().
        dialog.hide();
    }
}
