/*
 * Builds a playback request for a series stream and opens the player. The constructor stores the
 * movie, a QualityOption list and many stream details. onClick combines these with the movie's id,
 * premium flag and artwork into a PlaybackRequest kept on the DetailsFragment two owners up. It
 * then starts EasyPlexMainPlayer with that request and the movie, and hides the dialog.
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

public final class StreamLaunchClickListener implements View.OnClickListener {
    public final SeriesHolder holder;
    public final Movie movie;
    public final String title;
    public final String referer;
    /**
     * Holds a String, not a number, and is passed in the fifth slot of PlaybackRequest.create,
     * right after referer.
     */
    public final String index;
    /**
     * Only element 0 is read, for its url, so the list must hold at least one QualityOption.
     */
    public final ArrayList links;
    public final String server;
    public final Integer season;
    public final String episode;
    public final String quality;
    public final String language;
    public final String subtitle;
    public final String hostName;
    public final String token;
    public final int position;
    public final String streamKey;
    public final Integer year;
    public final Integer duration;
    public final float rating;
    public final String poster;
    public final String backdrop;
    public final int mediaType;
    public final Dialog dialog;

    public StreamLaunchClickListener(SeriesHolder holder, Movie movie, String title, String referer, String index, ArrayList links, String server, Integer season, String episode, String quality, String language, String subtitle, String hostName, String token, int position, String streamKey, Integer year, Integer duration, float rating, String poster, String backdrop, int mediaType, Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.title = title;
        this.referer = referer;
        this.index = index;
        this.links = links;
        this.server = server;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.hostName = hostName;
        this.token = token;
        this.position = position;
        this.streamKey = streamKey;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        this.poster = poster;
        this.backdrop = backdrop;
        this.mediaType = mediaType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SeriesHolder seriesHolder = this.holder;
        // The call's argument order differs from the field order. Counting from 1, token goes into
        // slot 16 and streamKey into slot 20, so moving a value changes what the request carries.
        // year and duration pass as Integer here, so a null is not unboxed in this method.
        seriesHolder.this$1.this$0.mediaModel = PlaybackRequest.create(this.movie.getId(), null, this.title, this.referer, this.index, ((QualityOption) this.links.get(0)).url, this.server, null, this.season, this.episode, this.quality, this.language, this.subtitle, this.hostName, null, this.token, this.movie.getPremium(), this.position, this.movie.getPosterPath(), this.streamKey, this.year, this.duration, seriesHolder.this$1.this$0.streamOption, this.movie.getBackdropPath(), this.rating, this.poster, this.backdrop, this.mediaType);
        DetailsFragment detailsFragment = seriesHolder.this$1.this$0;
        Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
        // The intent carries the request just stored on the fragment, read back through the same
        // owner chain.
        intent.putExtra("easyplex_media_key", seriesHolder.this$1.this$0.mediaModel);
        intent.putExtra("movie", this.movie);
        detailsFragment.context.startActivity(intent);
        this.dialog.hide();
    }
}
