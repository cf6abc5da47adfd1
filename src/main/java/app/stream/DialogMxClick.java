package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.lanmezo.listeners.EpisodeQualityCallback;
import app.ui.AppUtils;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import quality.QualityOption;
import search.CommentOwner;

/**
 * A row of a player chooser sheet over picked qualities; kind names the sheet and the row:
 * 1 the MX Player row of an anime episode's sheet (owner an EpisodeSourceHandler), 3 the Web Video
 * Caster row of a movie server's sheet (owner a PlayerOptionHandler), 8 the MX Player row of the
 * episode details screen's sheet (owner an EpisodeQualityCallback). The picked quality plays in
 * that app (its store page when it is missing) and the sheet hides.
 */
public final class DialogMxClick implements View.OnClickListener {
    public final Object owner;
    public final ArrayList qualities;
    public final int index;
    /** The movie or episode the qualities belong to. */
    public final Object movie;
    public final Dialog dialog;
    public final int kind;

    public DialogMxClick(Object owner, ArrayList qualities, int index, Object movie, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(index)).url;
        switch (kind) {
            case 3: {
                CommentOwner screen = ((CommentOwner.MovieStreamPresenter.PlayerOptionHandler) owner).presenter.host;
                AppUtils.startWebCast(screen.context, url, movie, screen.settingsManager);
                break;
            }
            case 8: {
                EpisodeDetailsActivity activity = ((EpisodeQualityCallback) owner).activity;
                AppUtils.startMxPlayer(activity, url, movie, activity.settingsManager);
                break;
            }
            default: {
                AnimeEpisodeHandler handler = ((AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler) owner).holder.episodeHandler;
                AppUtils.startMxPlayer(handler.context, url, movie, handler.prefs);
                break;
            }
        }
        dialog.hide();
    }
}
