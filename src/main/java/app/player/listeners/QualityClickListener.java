/*
 * Handles a pick in a movie's quality dialog. It takes the QualityOption at the clicked index,
 * builds a PlaybackRequest from its URL and the movie's fields, stores that request on the owner's
 * player and starts playback with it.
 */
package app.player.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import player.PlayerActivityContract;
import media.Movie;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualityChooser owner;
    public final Movie episode;
    public final String label;
    /**
     * The list is in the same order as the dialog's items, so the clicked index p1 selects the
     * matching option directly.
     */
    public final ArrayList qualities;
    public final int sourceIndex;

    public QualityClickListener( QualityChooser qualityChooser, Movie mediaDetail, String str, ArrayList arrayList, int i) {
        this.owner = qualityChooser;
        this.episode = mediaDetail;
        this.label = str;
        this.qualities = arrayList;
        this.sourceIndex = i;
    }

    @Override
    public final void onClick(DialogInterface p0, int p1) {
        // The movie id fills both the id and the parent id of the request.
        String movie_id = String.valueOf(this.episode.getId());
        String parent_id = String.valueOf(this.episode.getId());
        String server_name = this.episode.getName();
        String main_url = ((QualityOption) this.qualities.get(p1)).url;
        String poster = this.episode.getPoster();
        String imdb = this.episode.getImdb();
        String format = this.episode.getFormat();
        // The subtitle, referer and flags always come from the first entry of getVideos(), which
        // must therefore be non-empty or get(0) throws.
        owner.player.startPlayback(owner.player.playbackRequest = PlaybackRequest.create(movie_id, parent_id, this.label, "0",
                server_name, main_url,
                poster, null, null, null, null, null, null, null, null,
                null, null, this.sourceIndex, imdb, format, ((PlayerActivityContract) owner.player.getPlayerController()).sourceIndex.c,
                ((PlayerActivityContract) owner.player.getPlayerController()).sourceCount.c,
                owner.player.mediaGenre, null, this.episode.getVoteAverage(),
                this.episode.getVideos().get(0).getSubtitle(),this.episode.getVideos().get(0).getReferer(),
                this.episode.getVideos().get(0).getFlags()));
    }
}
