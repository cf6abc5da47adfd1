package ob;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.callbacks.CastController;
import app.player.callbacks.FallbackQualityPickerCallback;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;

/**
 * The built-in player row of a {@link FallbackQualityPickerCallback}'s player chooser: the first
 * source plays in the app's player (index 0, as the picker's direct path does), and the chooser
 * closes.
 */
public final class FallbackDialogPlayerClickListener implements View.OnClickListener {
    public final FallbackQualityPickerCallback picker;
    public final Movie movie;
    public final AnimeItem episode;
    public final ArrayList<QualityOption> sources;
    public final Dialog dialog;

    public FallbackDialogPlayerClickListener(FallbackQualityPickerCallback picker, Movie movie, AnimeItem episode,
                                             ArrayList<QualityOption> sources, Dialog dialog) {
        this.picker = picker;
        this.movie = movie;
        this.episode = episode;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CastController.PlayerCallbacks callbacks = picker.owner.getOwner();
        CastController.PlayerCallbacks.playStream(callbacks, movie, 0, episode, sources.get(0).url);
        dialog.dismiss();
    }
}
