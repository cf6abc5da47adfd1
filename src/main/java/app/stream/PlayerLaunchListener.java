/*
 * Starts the built-in player for the quality tapped in a dialog; there is no cast path here.
 * onClick builds a PlaybackRequest from the fields the constructor stored and the tapped link's
 * URL. It adds the poster, backdrop and duration of the first video of the first episode of the
 * first season. The request is stored on the outer handler, and the player activity starts with it
 * and the movie as extras.
 */
package app.stream;

import android.content.DialogInterface;
import android.content.Intent;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;
import episodes.MediaLink;
import media.Movie;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonInfo;

import java.util.ArrayList;

public final class PlayerLaunchListener implements DialogInterface.OnClickListener {
    public final AnimeEpisodeHandler.DetailFragmentHolder.Binder holder;
    public final Movie movie;
    public final String referer;
    public final String title;
    public final String subtitle;
    public final ArrayList links;
    public final String label;
    public final Integer season;
    public final String codec;
    public final String format;
    public final String language;
    public final String drm;
    public final String provider;
    public final String server;
    public final int quality;
    public final String headers;
    public final Integer episodeNumber;
    public final Integer seasonNumber;

    public final float score;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The handler two outer links up from the binder supplies the context, the session key and
        // the field that keeps the request.
        AnimeEpisodeHandler animeEpisodeHandler = holder.outer.outer;

        // episodeNumber and seasonNumber are unboxed with intValue(), so both must be non-null.
        // The first season, its first episode and that episode's first video must all exist, or
        // get(0) throws. For example, which 1 on a list of three qualities plays the second
        // option's URL.
        animeEpisodeHandler.playbackRequest = PlaybackRequest.create(movie.getId(),null,referer,title,subtitle,((QualityOption) links.get(which)).url,label,null,season,codec,format,language,drm,provider,null,server,movie.getBadge(),quality,null,headers,episodeNumber.intValue(),seasonNumber.intValue(),animeEpisodeHandler.sessionKey,movie.getName(),score, ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getPoster(),((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getBackdrop(), ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getDuration());

        // The request is stored on the handler before it is passed as the media key extra, with
        // the Movie under "movie".
        Intent intent = new Intent(((AnimeEpisodeHandler) animeEpisodeHandler).context, (Class<?>) EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", ((AnimeEpisodeHandler) animeEpisodeHandler).playbackRequest);
        intent.putExtra("movie", movie);
        animeEpisodeHandler.context.startActivity(intent);

    }

    /**
     * Copies each argument into its final field without checks; links keeps the caller's list.
     */
    public PlayerLaunchListener(AnimeEpisodeHandler.DetailFragmentHolder.Binder binder, Movie movie, String referer, String title, String subtitle, ArrayList links, String label, Integer season, String codec, String format, String language, String drm, String provider, String server, int quality, String headers, Integer episodeNumber, Integer seasonNumber, float score) {
        this.holder = binder;
        this.movie = movie;
        this.referer = referer;
        this.title = title;
        this.subtitle = subtitle;
        this.links = links;
        this.label = label;
        this.season = season;
        this.codec = codec;
        this.format = format;
        this.language = language;
        this.drm = drm;
        this.provider = provider;
        this.server = server;
        this.quality = quality;
        this.headers = headers;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;

        this.score = score;
    }
}
