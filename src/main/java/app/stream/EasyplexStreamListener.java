package app.stream;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.player.callbacks.CastController;
import app.player.callbacks.QualityFetchCallback;
import app.player.callbacks.QualityPickerCallback;
import app.ui.AppUtils;
import episodes.Episode2;
import episodes.MediaLink;
import media.Movie;
import playback.PlaybackRequest;
import quality.QualityOption;
import search.CommentOwner;

/**
 * A row of the bottom player sheet that several quality pickers open; kind says which sheet and
 * row: 1 and 3 play the picked quality of an episode in the app's player (quality picker of the
 * latest episodes, of an anime episode), 2 plays it in VLC (an anime's server list), 4, 8 and 10
 * send it to a web cast (a movie's stream rows, the player's quality list, the continue-watching
 * quality list). which is the quality picked in the list before the sheet. Kind 5 (the details
 * screen's season sheet, StreamChoiceListener) plays the video at which of the first episode of the
 * first season in the app's player, with the episode values the sheet read.
 */
public final class EasyplexStreamListener implements View.OnClickListener {
    public final int kind;
    public final int which;
    public final Dialog dialog;
    public final Object owner;
    public final ArrayList qualities;
    public final Object media;
    /** Kind 5: the episode values for the player request. */
    public String title, image, seasonNumber, number, seasonId, episodeName, seasonName, episodeId, overview;
    public Integer episodePosition, time, year;
    public float rating;

    /** Kinds 2, 4, 8 and 10. */
    public EasyplexStreamListener(int which, int kind, Dialog dialog, Object owner, ArrayList qualities, Object media) {
        this.kind = kind;
        this.which = which;
        this.dialog = dialog;
        this.owner = owner;
        this.qualities = qualities;
        this.media = media;
    }

    /** Kinds 1 and 3. */
    public EasyplexStreamListener(Object owner, Object media, ArrayList qualities, int which, Dialog dialog, int kind) {
        this(which, kind, dialog, owner, qualities, media);
    }

    /** Kind 5. */
    public EasyplexStreamListener(DetailsFragment.DetailsPresenter presenter, Movie movie, int which, String title, String image,
                                  Integer episodePosition, String seasonNumber, String number, String seasonId, String episodeName,
                                  String seasonName, String episodeId, String overview, Integer time, Integer year, float rating, Dialog dialog) {
        this(which, 5, dialog, presenter, null, movie);
        this.title = title;
        this.image = image;
        this.episodePosition = episodePosition;
        this.seasonNumber = seasonNumber;
        this.number = number;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonName = seasonName;
        this.episodeId = episodeId;
        this.overview = overview;
        this.time = time;
        this.year = year;
        this.rating = rating;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            playEpisode();
            dialog.hide();
            return;
        }
        String url = ((QualityOption) qualities.get(which)).url;
        switch (kind) {
            case 1: {
                QualityPickListener listener = (QualityPickListener) owner;
                listener.holder.startEpisodePlayer(0, (Episode2) media, url);
                break;
            }
            case 2: {
                AnimeEpisodeHandler handler = ((AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler) owner).presenter.outer;
                AppUtils.startVlc(handler.context, url, media, handler.settingsManager);
                break;
            }
            case 3: {
                StreamQualityListener listener = (StreamQualityListener) owner;
                listener.sourcesHelper.startEpisodePlayer(0, (Episode2) media, url);
                break;
            }
            case 4: {
                CommentOwner.MovieStreamPresenter.ProfileItemHolder holder = (CommentOwner.MovieStreamPresenter.ProfileItemHolder) owner;
                AppUtils.startWebCast(holder.outer.outer.context, url, (Movie) media, holder.outer.outer.settingsManager);
                break;
            }
            case 8: {
                CastController controller = ((QualityPickerCallback) owner).owner.getOwner().getOwner();
                AppUtils.startWebCast(controller.context, url, (Movie) media, controller.settingsManager);
                break;
            }
            default: {
                QualityFetchCallback callback = (QualityFetchCallback) owner;
                AppUtils.startWebCast(callback.holder.outer.outer.context, url,
                        ((HomeResponse) media).getEpisodes().get(0), callback.holder.outer.outer.settingsManager);
                break;
            }
        }
        dialog.hide();
    }

    /** Kind 5: the request is kept on the screen and sent to the app's player. */
    private void playEpisode() {
        DetailsFragment.DetailsPresenter presenter = (DetailsFragment.DetailsPresenter) owner;
        Movie movie = (Movie) media;
        MediaLink video = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which);
        presenter.fragment.playbackRequest = PlaybackRequest.create(movie.getId(), null, video.getServer(), "anime", title,
                video.getLink(), image, null, episodePosition, seasonNumber, number, seasonId, episodeName, seasonName, null,
                episodeId, movie.getPremium(), video.getHls(), null, overview, time, year, presenter.fragment.genre,
                movie.getTitle(), rating, video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm());
        Intent intent = new Intent(presenter.fragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", presenter.fragment.playbackRequest);
        intent.putExtra("movie", movie);
        presenter.fragment.context.startActivity(intent);
    }
}
