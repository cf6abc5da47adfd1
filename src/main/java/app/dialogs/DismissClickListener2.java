/*
 * Click listener that closes the dialog it was built with. Every actionId ends in dismiss(),
 * including ids outside 0–14 that reach the default branch, so the id never changes the outcome.
 * ItemClickListener2 attaches it with id 10 to the close button of its subscribe dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import app.home.HomeFragment2;
import app.player.callbacks.CastController;
import search.CommentOwner;

public final class DismissClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction, so each click dismisses the same dialog, including clicks that arrive
     * after it has already been dismissed.
     */
    public final Dialog dialog;

    /**
     * Any int is accepted; there is no range check because the default branch dismisses as well.
     */
    public final int actionId;

    /**
     * Arguments come as dialog then id, the reverse of the id-first order used by the other
     * listeners in this package.
     */
    public DismissClickListener2(Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (actionId) {

            case 0: {

                dialog.dismiss();
                break;

            } case 1: {

                int defaultIndex = HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                break;

            } case 2: {

                int defaultIndex = HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                break;

            } case 3: {

                dialog.dismiss();
                break;

            } case 4: {

                dialog.dismiss();
                break;

            } case 5: {

                dialog.dismiss();
                break;

            } case 6: {

                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;

            } case 7: {

                int viewType = app.favourites.MovieAdapter.MovieViewHolder.viewType;
                dialog.dismiss();
                break;

            } case 8: {

                int viewType = CommentOwner.MovieStreamPresenter.viewType;
                dialog.dismiss();
                break;

            } case 9: {

                dialog.dismiss();
                break;

            } case 10: {

                int viewType = CastController.PlayerCallbacks.viewType;
                dialog.dismiss();
                break;

            } case 11: {

                dialog.dismiss();
                break;

            } case 12: {

                dialog.dismiss();
                break;

            } case 13: {

                dialog.dismiss();
                break;

            } case 14: {

                dialog.dismiss();
                break;

            } default: {

                dialog.dismiss();
            }
        }
    }
}
