package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.lanmezo.listeners.EpisodeQualityCallback;
import app.ui.AppUtils;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import media.Movie;
import quality.QualityOption;
import search.CommentOwner;

/**
 * A row of a player chooser sheet over picked qualities; kind names the sheet and the row:
 * 0 the Web Video Caster row of an anime episode's sheet (owner an EpisodeSourceHandler), 1 the
 * built-in player row of a movie server's sheet (owner a PlayerOptionHandler; the movie plays
 * there with its media info), 5 the Web Video Caster row of the episode details screen's sheet
 * (owner an EpisodeQualityCallback). The sheet hides afterwards.
 */
public final class DialogWebCastClick implements View.OnClickListener {
    public final Object owner;
    public final ArrayList qualities;
    public final int index;
    /** The movie or episode the qualities belong to. */
    public final Object movie;
    public final Dialog dialog;
    public final int kind;

    public DialogWebCastClick(Object owner, ArrayList qualities, int index, Object movie, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The movie server sheet's form: the movie comes before the qualities. */
    public DialogWebCastClick(CommentOwner.MovieStreamPresenter.PlayerOptionHandler owner, Movie movie, ArrayList qualities, int index, Dialog dialog, int kind) {
        this((Object) owner, qualities, index, movie, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(index)).url;
        switch (kind) {
            case 1: {
                CommentOwner.MovieStreamPresenter presenter = ((CommentOwner.MovieStreamPresenter.PlayerOptionHandler) owner).presenter;
                presenter.startStream((Movie) movie, url, ((Movie) movie).getMediaInfo());
                break;
            }
            case 5: {
                EpisodeDetailsActivity activity = ((EpisodeQualityCallback) owner).activity;
                AppUtils.startWebCast(activity, url, movie, activity.settingsManager);
                break;
            }
            default: {
                AnimeEpisodeHandler handler = ((AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler) owner).holder.episodeHandler;
                AppUtils.startWebCast(handler.context, url, movie, handler.prefs);
                break;
            }
        }
        dialog.hide();
    }
}
