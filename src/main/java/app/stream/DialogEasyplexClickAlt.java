/*
 * A second button type for the same anime-episode player sheet; it plays the chosen quality
 * exactly as DialogEasyplexClick does.
 */
package app.stream;

import android.app.Dialog;

import java.util.ArrayList;

import media.Movie;

/**
 * The built-in player button of the chooser sheet shown without a cast session: the same as
 * {@link DialogEasyplexClick}.
 */
public final class DialogEasyplexClickAlt extends DialogEasyplexClick {

    /**
     * Passes every argument unchanged and in the same order, and overrides nothing, so a tap runs
     * DialogEasyplexClick.onClick.
     */
    public DialogEasyplexClickAlt(AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler host, Movie movie, String title, String originalTitle, String tagline, ArrayList qualities, int index, String genre, Integer season, String episode, String year, String imdbId, String posterUrl, String backdropUrl, String language, int duration, String serverUrl, Integer startTime, Integer endTime, float rating, String quality, String subtitleUrl, int position, Dialog dialog) {
        super(host, movie, title, originalTitle, tagline, qualities, index, genre, season, episode, year, imdbId, posterUrl, backdropUrl, language, duration, serverUrl, startTime, endTime, rating, quality, subtitleUrl, position, dialog);
    }
}
