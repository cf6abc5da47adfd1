/*
 * Acts on a choice in a stream quality dialog in one of three ways picked by classId: starting an
 * episode download, playing or casting a movie, or reporting the chosen quality for an episode to
 * a listener. In each case the dialog's which index picks a QualityOption url from streams.
 * Position is a second index, fixed at construction, that picks a subtitle link or an episode.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.lanmezo.listeners.DownloadQualityCallback;
import videos.EpisodeItem;
import episodes.Episode;
import episodes.MediaLink;
import media.Movie;
import quality.QualityOption;
import streaming.CastStreamHelper;

public final class StreamOptionClickListener2 implements DialogInterface.OnClickListener {
    public final int classId;
    public final CastStreamHelper.ClickOwner callback;
    public final Object item;
    public final ArrayList streams;
    public final int position;
    public final Object extra;

    /**
     * Takes classId from its last argument and keeps the list as extra; any value but 1 suits it,
     * since case 1 casts item to Movie and extra to EpisodeItem.
     */
    public StreamOptionClickListener2(CastStreamHelper.ClickOwner clickOwner, Episode episode, ArrayList arrayList, List list, int i, int i2) {
        this.classId = i2;
        this.callback = clickOwner;
        this.item = episode;
        this.streams = arrayList;
        this.extra = list;
        this.position = i;
    }

    /**
     * Always uses classId 1, the movie case.
     */
    public StreamOptionClickListener2(MovieDetailsActivity.StreamCallback streamCallback, Movie movie, ArrayList arrayList, int i, EpisodeItem episodeItem) {
        this.classId = 1;
        this.callback = streamCallback;
        this.item = movie;
        this.streams = arrayList;
        this.position = i;
        this.extra = episodeItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.position;
        ArrayList streamList = this.streams;
        Object extra = this.extra;
        Object item = this.item;
        CastStreamHelper.ClickOwner clickOwner = this.callback;
        switch (this.classId) {
            case 0:
                RewardedAdManager.DownloadHandler downloadHandler = (RewardedAdManager.DownloadHandler) clickOwner;
                Episode episode = (Episode) item;
                List list = (List) extra;
                downloadHandler.getClass();
                // Two indexes combine here: with streams [a, b, c], which 1 takes b's url, and
                // position 2 takes the third entry of the captured list as the subtitle.
                String url = ((QualityOption) streamList.get(which)).url;
                MediaLink subtitle = (MediaLink) list.get(index);
                downloadHandler.listener.startDownload(episode, url, subtitle);
                return;
            case 1:
                MovieDetailsActivity.StreamCallback streamCallback = (MovieDetailsActivity.StreamCallback) clickOwner;
                Movie movie = (Movie) item;
                EpisodeItem episodeItem = (EpisodeItem) extra;
                MovieDetailsActivity movieDetailsActivity = streamCallback.activity;
                // With no cast session, or one that is not connected, the movie plays locally; a
                // connected session casts the chosen url and ignores the player option.
                if (movieDetailsActivity.castSession == null || !movieDetailsActivity.castSession.isConnected()) {
                    // Player option 1 plays the movie's own episode item at position, not the
                    // captured episodeItem, which is used only in the other branch.
                    if (movieDetailsActivity.settingsManager.getSettings().getPlayerOption() == 1) {
                        movieDetailsActivity.playEpisode(index, movie, (EpisodeItem) movie.getEpisodeItems().get(index), ((QualityOption) streamList.get(which)).url);
                        return;
                    }
                    String url2 = ((QualityOption) streamList.get(which)).url;
                    movieDetailsActivity.playMovie(index, movie, episodeItem, url2);
                    return;
                }
                movieDetailsActivity.castMovie(movie, ((QualityOption) streamList.get(which)).url);
                return;
            default:
                DownloadQualityCallback episodeQualityCallback = (DownloadQualityCallback) clickOwner;
                Episode episode2 = (Episode) item;
                List list2 = (List) extra;
                episodeQualityCallback.getClass();
                String url3 = ((QualityOption) streamList.get(which)).url;
                MediaLink mediaLink = (MediaLink) list2.get(index);
                episodeQualityCallback.listener.onSelected(episode2, url3, mediaLink);
                return;
        }
    }
}
