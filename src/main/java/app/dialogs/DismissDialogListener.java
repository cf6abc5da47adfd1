/*
 * Dismisses a dialog when a view is clicked. Each instance keeps one dialog and an int kind, both
 * set at construction. onClick switches on kind, but every branch ends by calling dismiss() on
 * that same dialog. This holds for cases 0 to 17 and for the default, so the kind value never
 * changes what a click does.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.home.HomeFragment2;
import search.SearchAdapter;
import app.stream.AnimeEpisodeHandler;

public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Any int is accepted, and values outside 0 to 17,
     * negatives included, land in the default branch.
     */
    public final int kind;
    /**
     * The dialog closed on each click. It is only touched when a click arrives, so a null dialog
     * fails there with a NullPointerException at dismiss().
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Some branches first read a static value from another class into a local. After that,
        // each one makes the same dismiss() call and returns.
        switch (this.kind) {
            case 0: {
                int value = AnimeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
            case 1: {
                int value = AnimeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                int value = HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 6: {
                int value = HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 7: {
                int value = HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 8: {
                int value = AnimeEpisodeHandler.DetailFragmentHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 9: {
                dialog.dismiss();
                return;
            }
            case 10: {
                dialog.dismiss();
                return;
            }
            case 11: {
                int value = SearchAdapter.ViewHolder.itemSpacing;
                dialog.dismiss();
                return;
            }
            case 12: {
                int value = SeasonEpisodesAdapter.ReviewSettingsClickHandler.VIEW_TYPE;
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
                int value = StreamingetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
            case 16: {
                dialog.dismiss();
                return;
            }
            case 17: {
                dialog.dismiss();
                return;
            }
            // Reached for any kind not listed above and behaves exactly like the numbered cases.
            default: {
                dialog.dismiss();
            }
        }
    }

    /**
     * Takes the dialog first and the kind second. Both fields are final, so a listener stays tied
     * to one dialog and one branch for its whole life.
     */
    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
