/*
 * Starts the player activity for one stream link of a movie when a dialog option is tapped.
 * onClick packs the movie's id, image and subtitle, the chosen quality, the int episode value, and
 * the link's URL, server and label into a PlaybackRequest. It then puts that request and the movie
 * itself into an Intent for EasyPlexMainPlayer, starts it from the handler's activity, and hides
 * the dialog.
 */
package app.stream;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import videos.EpisodeItem;
import media.Movie;
import playback.PlaybackRequest;

public final class PlayMovieClickListener implements View.OnClickListener {

    public final String quality;
    public final Movie media;
    public final AnimeEpisodeHandler.DetailFragmentHolder owner;
    public final int episode;
    public final EpisodeItem streamLink;
    public final Dialog dialog;


    @Override
    public void onClick(View view) {
        String str = quality;
        int type = episode;

        AnimeEpisodeHandler.DetailFragmentHolder owner = this.owner;


        Movie movie = this.media;

        String thumbnail = movie.getImage();
        String category = movie.getSubtitle();
        Movie movie2 = movie;

        // Only these values are filled; every other PlaybackRequest argument is passed as null or
        // zero, and the kind is fixed to "streaming".
        PlaybackRequest media = PlaybackRequest.create(movie.getId(), null, null, "streaming",
                category, str, thumbnail, null, null,
                null, null, null, null, null,
                null,
                null, null, type, null, null, 0, 0, null, null, 0.0F,
                streamLink.getLinkUrl(), streamLink.getServer(), streamLink.getLabel());

        AnimeEpisodeHandler handler = owner.handler;
        Intent intent = new Intent(handler.activity, EasyPlexMainPlayer.class);

        intent.putExtra("easyplex_media_key", media);
        intent.putExtra("movie", movie2);
        handler.activity.startActivity(intent);
        dialog.hide();
    }

    public PlayMovieClickListener(AnimeEpisodeHandler.DetailFragmentHolder owner,
                                  Movie media, String quality, int episode, EpisodeItem streamLink, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.quality = quality;
        this.episode = episode;
        this.streamLink = streamLink;
        this.dialog = dialog;
    }
}
