/*
 * Handles the choice of a stream quality for an episode source: the clicked index selects a
 * QualityOption from the stored list and decides how to play it. With a connected cast session the
 * first episode of the movie's first season is cast with that quality's URL. Otherwise the
 * player-chooser setting either opens a bottom dialog offering external players, the built-in
 * player and web cast, or builds a PlaybackRequest and starts EasyPlexMainPlayer directly. The
 * constructor only captures the host and media metadata so that onClick can hand them to the
 * dialog listeners or the playback request.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import app.dialogs.ActionClickListener;
import app.dialogs.ActionClickListener7;
import app.dialogs.DialogButtonClickListener;
import app.dialogs.DismissClickListener2;
import app.dialogs.DismissDialogListener;
import app.dialogs.ItemClickListener;
import media.Movie;
import episodes.Episode;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonInfo;

import java.util.ArrayList;

public final class StreamQualityClickListener implements DialogInterface.OnClickListener {
    /**
     * Gives access to the holder, its episode handler with context and preferences, and the
     * holder's castEpisode method.
     */
    public final AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler host;
    /**
     * May be null; a null session and a disconnected one both take the local playback path.
     */
    public final CastSession castSession;
    public final Movie movie;
    /**
     * Untyped list of QualityOption indexed by the clicked position, so its order must match the
     * items shown in the quality dialog.
     */
    public final ArrayList qualities;
    public final String title;
    public final String originalTitle;
    public final String tagline;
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
    /**
     * Boxed and may be null; passed unchanged to PlaybackRequest.create and to the built-in player
     * row listener.
     */
    public final Integer startTime;
    public final Integer endTime;
    public final float rating;
    public final String quality;
    public final String subtitleUrl;
    /**
     * Only passed on, as the last PlaybackRequest argument and to the built-in player row
     * listener.
     */
    public final int position;

    /**
     * Only stores the arguments with no checks, so a null movie or qualities list fails later
     * inside onClick.
     */
    public StreamQualityClickListener(AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler host, CastSession castSession, Movie movie, ArrayList qualities, String title, String originalTitle, String tagline, String genre, Integer season, String episode, String year, String imdbId, String posterUrl, String backdropUrl, String language, int duration, String serverUrl, Integer startTime, Integer endTime, float rating, String quality, String subtitleUrl, int position) {
        this.host = host;
        this.castSession = castSession;
        this.movie = movie;
        this.qualities = qualities;
        this.title = title;
        this.originalTitle = originalTitle;
        this.tagline = tagline;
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
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The click index i is used directly as an index into qualities in every path.
        AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler castStreamHelper = this.host;
        CastSession castSession = this.castSession;
        // No session or a disconnected one means local playback; the outer else casts instead.
        if (castSession == null || !castSession.isConnected()) {
            AnimeEpisodeHandler animeEpisodeHandler = castStreamHelper.holder.episodeHandler;
            // A player-chooser value of 1 asks the user which player to use through a bottom
            // dialog.
            if (animeEpisodeHandler.prefs.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(castStreamHelper.holder.episodeHandler.context);
                WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                // The window is set to bottom gravity (80 is Gravity.BOTTOM) and full width and
                // height (-1 is MATCH_PARENT).
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player row gets a listener carrying the qualities, the clicked index, the
                // movie and this dialog; the trailing ints are passed to those constructors
                // unchanged.
                linearLayout.setOnClickListener(new ActionClickListener7(castStreamHelper, this.qualities, i, this.movie, dialog, 3));
                linearLayout2.setOnClickListener(new DialogMxClick(castStreamHelper, this.qualities, i, this.movie, dialog, 1));
                linearLayout4.setOnClickListener(new DialogWebCastClick(castStreamHelper, this.qualities, i, this.movie, dialog, 0));
                // The built-in player row receives every captured metadata field plus the clicked
                // index and the dialog.
                linearLayout3.setOnClickListener(new DialogEasyplexClick(castStreamHelper, this.movie, this.title, this.originalTitle, this.tagline, this.qualities, i, this.genre, this.season, this.episode, this.year, this.imdbId, this.posterUrl, this.backdropUrl, this.language, this.duration, this.serverUrl, this.startTime, this.endTime, this.rating, this.quality, this.subtitleUrl, this.position, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (castSession == null || !castSession.isConnected()) {
                if (castStreamHelper.holder.episodeHandler.prefs.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog2 = new Dialog(castStreamHelper.holder.episodeHandler.context);
                    WindowManager.LayoutParams params2 = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog2, params2);
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new ItemClickListener(i, 6, dialog2, castStreamHelper, this.qualities, this.movie));
                    linearLayout6.setOnClickListener(new ActionClickListener(i, 6, dialog2, castStreamHelper, this.qualities, this.movie));
                    linearLayout8.setOnClickListener(new DialogButtonClickListener(castStreamHelper, this.qualities, i, this.movie, dialog2, 3));
                    linearLayout7.setOnClickListener(new DialogEasyplexClickAlt(castStreamHelper, this.movie, this.title, this.originalTitle, this.tagline, this.qualities, i, this.genre, this.season, this.episode, this.year, this.imdbId, this.posterUrl, this.backdropUrl, this.language, this.duration, this.serverUrl, this.startTime, this.endTime, this.rating, this.quality, this.subtitleUrl, this.position, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 4));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                } else {
                    AnimeEpisodeHandler animeEpisodeHandler2 = castStreamHelper.holder.episodeHandler;
                    // Reached when the chooser value is not 1: the request combines the clicked
                    // quality's URL, the captured metadata, the movie's id, media type, backdrop
                    // path and premium flag, and the handler's episode list, with null in slots
                    // this path has no value for. It is stored on the handler's playbackRequest
                    // field, where it stays after the activity starts.
                    animeEpisodeHandler2.playbackRequest = PlaybackRequest.create(this.movie.getId(), null, this.title, this.originalTitle, this.tagline, ((QualityOption) this.qualities.get(i)).url, this.genre, null, this.season, this.episode, this.year, this.imdbId, this.posterUrl, this.backdropUrl, null, this.language, this.movie.getMediaType(), this.duration, this.movie.getBackdropPath(), this.serverUrl, this.startTime, this.endTime, animeEpisodeHandler2.episodeList, this.movie.getPremium(), this.rating, this.quality, this.subtitleUrl, this.position);
                    Intent intent = new Intent(animeEpisodeHandler2.context, EasyPlexMainPlayer.class);
                    // The player activity receives the request under easyplex_media_key and the
                    // movie under movie.
                    intent.putExtra("easyplex_media_key", animeEpisodeHandler2.playbackRequest);
                    intent.putExtra("movie", this.movie);
                    animeEpisodeHandler2.context.startActivity(intent);
                }
            } else {
                castStreamHelper.holder.castEpisode((Episode) ((SeasonInfo) this.movie.getSeasons().get(0)).getEpisodes().get(0), this.castSession, ((QualityOption) this.qualities.get(i)).url, this.movie);
            }
        } else {
            // Casting takes the first season and its first episode, so the movie needs at least
            // one season with a non-empty episode list, otherwise get(0) throws
            // IndexOutOfBoundsException.
            castStreamHelper.holder.castEpisode((Episode) ((SeasonInfo) this.movie.getSeasons().get(0)).getEpisodes().get(0), this.castSession, ((QualityOption) this.qualities.get(i)).url, this.movie);
        }
    }
}
