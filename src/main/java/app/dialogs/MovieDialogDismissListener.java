/*
 * Closes a dialog on click. The instance keeps a dialog and an int kind from its constructor.
 * onClick switches on kind, yet each of cases 0 to 15 and the default calls dismiss() on the same
 * stored dialog, so the kind only selects which branch runs, not the outcome.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import genres.GenreList;
import app.stream.MediaListAdapter2;
import app.trailer.TrailerHost;
import app.favourites.FavouriteItemAdapter;
import app.favourites.MovieListAdapter;
import app.stream.SeriesListAdapter;
import app.home.HomeFragment2;
import app.stream.AnimeEpisodeHandler;
import app.stream.EpisodesAdapter;

public final class MovieDialogDismissListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values outside 0 to 15, negatives included, fall through to the
     * default branch.
     */
    public final int kind;
    /**
     * Must be non-null by the time a click arrives, since every branch calls dismiss() on it
     * directly.
     */
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final Dialog dialog = this.dialog;
        // Several branches copy a static value from another class into a local before dismissing.
        // No branch does anything besides that read, the dismiss() call and a return.
        switch (this.kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                int value = HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 2: {
                int value = EpisodesAdapter.EpisodeViewHolder.NO_POSITION;
                dialog.dismiss();
                return;
            }
            case 3: {
                int value = AnimeEpisodeHandler.DetailFragmentHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                int value = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
            case 6: {
                int value = TrailerHost.TrailerAction.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 7: {
                int value = MovieListAdapter.ViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 8: {
                int value = SeriesListAdapter.ViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 9: {
                int value = FavouriteItemAdapter.ViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 10: {
                int value = GenreList.ViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 11: {
                int value = MediaListAdapter2.GridViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 12: {
                dialog.dismiss();
                return;
            }
            case 13: {
                dialog.dismiss();
                return;
            }
            case 14: {
                dialog.dismiss();
                return;
            }
            case 15: {
                dialog.dismiss();
                return;
            }
            // Covers every kind not matched above, so no int value leaves a click without a
            // dismiss() call.
            default: {
                dialog.dismiss();
            }
        }
    }

    /**
     * The dialog comes first, the kind second. Both fields are final, so each listener keeps one
     * dialog and one branch for its lifetime.
     */
    public MovieDialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
