package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import media.Movie;
import quality.QualityOption;

/**
 * The MX Player button of the player chooser sheet of an anime episode's qualities: plays the
 * picked quality in MX Player and hides the sheet.
 */
public final class DialogMxClick implements View.OnClickListener {
    public final AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler host;
    public final ArrayList qualities;
    public final int index;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public DialogMxClick(AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler host, ArrayList qualities, int index, Movie movie, Dialog dialog, int kind) {
        this.host = host;
        this.qualities = qualities;
        this.index = index;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnimeEpisodeHandler handler = host.holder.episodeHandler;
        AppUtils.startMxPlayer(handler.context, ((QualityOption) qualities.get(index)).url, movie, handler.prefs);
        dialog.hide();
    }
}
