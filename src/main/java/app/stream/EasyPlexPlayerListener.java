/*
 * Starts the app's player for one picked quality link of an anime episode when the built-in player
 * row of the player choice sheet is tapped. The constructor only captures the stream fields, the
 * movie and the sheet. onClick reaches the owning AnimeEpisodeHandler through the holder, builds a
 * PlaybackRequest from the captured values, the movie and the handler's session key, and stores it
 * on the handler. It then launches EasyPlexMainPlayer with that request and the movie before
 * hiding the sheet.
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
 * The built-in player row of the player choice sheet of an anime episode: plays the link at index
 * with the stream fields the server pick kept, in EasyPlexMainPlayer, and closes the sheet.
 */
public final class EasyPlexPlayerListener implements View.OnClickListener {

    public final AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler holder;
    public final Movie movie;
    public final String referer;
    public final String title;
    public final String subtitle;
    /**
     * Raw list; only the element at index is read, and it is cast to QualityOption.
     */
    public final ArrayList links;
    public final int index;
    public final String codec;
    public final Integer season;
    public final String format;
    public final String language;
    public final String drm;
    public final String provider;
    public final String server;
    public final String headers;
    public final int quality;
    public final String source;
    public final Integer episode;
    public final Integer sourceId;
    public final float score;
    public final String poster;
    public final String backdrop;
    public final int duration;
    public final Dialog dialog;

    public EasyPlexPlayerListener(AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler holder, Movie movie,
            String referer, String title, String subtitle, ArrayList links, int index, String codec, Integer season,
            String format, String language, String drm, String provider, String server, String headers, int quality,
            String source, Integer episode, Integer sourceId, float score, String poster, String backdrop, int duration,
            Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.referer = referer;
        this.title = title;
        this.subtitle = subtitle;
        this.links = links;
        this.index = index;
        this.codec = codec;
        this.season = season;
        this.format = format;
        this.language = language;
        this.drm = drm;
        this.provider = provider;
        this.server = server;
        this.headers = headers;
        this.quality = quality;
        this.source = source;
        this.episode = episode;
        this.sourceId = sourceId;
        this.score = score;
        this.poster = poster;
        this.backdrop = backdrop;
        this.duration = duration;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The handler is shared state: its playbackRequest is overwritten on every tap, so it
        // always holds the last stream started from this sheet.
        AnimeEpisodeHandler handler = holder.presenter.outer;
        // index must lie inside links and that element must be a QualityOption, or this line
        // throws before any player starts or the sheet closes.
        handler.playbackRequest = PlaybackRequest.create(movie.getId(), null, referer, title, subtitle,
                ((QualityOption) links.get(index)).url, codec, null, season, format, language, drm, provider, server,
                null, headers, movie.getBadge(), quality, movie.getExtraInfo(), source, episode, sourceId,
                handler.sessionKey, movie.getName(), score, poster, backdrop, duration);
        Intent intent = new Intent(handler.context, EasyPlexMainPlayer.class);
        // The request goes both onto the handler and into the intent under easyplex_media_key,
        // with the movie under movie.
        intent.putExtra("easyplex_media_key", handler.playbackRequest);
        intent.putExtra("movie", movie);
        handler.context.startActivity(intent);
        // The sheet is hidden only after startActivity returns, so a failed launch leaves it on
        // screen.
        dialog.hide();
    }
}
