/*
 * Builds a playback request from a dialog choice and opens the player. onClick picks link index of
 * the first episode in the first season and combines it with the movie's id, premium flag, poster
 * and backdrop plus the stored fields. The resulting PlaybackRequest is stored on the enclosing
 * DetailsFragment and sent with the movie to EasyPlexMainPlayer, and then the dialog is hidden.
 */
package app.stream;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import episodes.Episode;
import episodes.MediaLink;
import media.Movie;
import playback.PlaybackRequest;
import seasons.SeasonInfo;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
    public final DetailsFragment.DetailsPresenter holder;
    public final Movie movie;
    public final String title;
    public final String referer;
    public final int index;
    public final String server;
    public final Integer season;
    public final String episode;
    public final String quality;
    public final String language;
    public final String subtitle;
    public final String streamKey;
    public final String hostName;
    public final int position;
    public final String token;
    public final Integer year;
    public final Integer duration;
    public final float rating;
    public final Dialog dialog;

    public PlayerLaunchClickListener2(DetailsFragment.DetailsPresenter holder, Movie movie, String title, String referer, int index, String server, Integer season, String episode, String quality, String language, String subtitle, String streamKey, String hostName, int position, String token, Integer year, Integer duration, float rating, Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.title = title;
        this.referer = referer;
        this.index = index;
        this.server = server;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.streamKey = streamKey;
        this.hostName = hostName;
        this.position = position;
        this.token = token;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Movie movie = this.movie;
        String id = movie.getId();
        List<MediaLink> links = ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks();
        // index must be below the link count of season 0, episode 0; the same link is read again
        // below for its poster, backdrop and media type.
        int index = this.index;
        String link = links.get(index).getLink();
        Integer premium = movie.getPremium();
        String posterPath = movie.getPosterPath();
        // Unboxing year and duration throws NullPointerException if either Integer is null, so
        // both must be set before a click.
        int year = this.year;
        int duration = this.duration;
        DetailsFragment fragment = this.holder.this$0;
        // The request is stored in the fragment's mediaModel field and then read back for the
        // intent. Argument order must match PlaybackRequest.create, including the null slots and
        // the literal "1" right after the title.
        fragment.mediaModel = PlaybackRequest.create(id, null, this.title, "1", this.referer, link, this.server, null, this.season, this.episode, this.quality, this.language, this.subtitle, this.streamKey, null, this.hostName, premium, this.position, posterPath, this.token, year, duration, fragment.streamOption, movie.getBackdropPath(), this.rating,
                ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index)).getPoster(),
                ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index)).getBackdrop(),
                ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index)).getMediaType());
        Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
        // The request and the movie travel as extras under the keys easyplex_media_key and movie,
        // so the receiving activity must read those same keys.
        intent.putExtra("easyplex_media_key", fragment.mediaModel);
        intent.putExtra("movie", movie);
        fragment.context.startActivity(intent);
        this.dialog.hide();
    }
}
