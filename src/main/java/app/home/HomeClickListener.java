/*
 * Handles two kinds of clicks on the home fragment, chosen by the action passed in. Action 0 opens
 * a full-screen bottom dialog listing recommended movies from the fragment's genres view model and
 * stops observing when the dialog closes; any other action opens the configured external URL, or a
 * fallback string resource, in a browser intent.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import app.dialogs.DetailsObserver;
import app.dialogs.StreamingDialogClickListener;

public final class HomeClickListener implements View.OnClickListener {

    public final int action;
    public final HomeFragment2 fragment;

    public HomeClickListener(HomeFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int defaultIndex = HomeFragment2.DEFAULT_INDEX;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = o_2.a(0,
                        h1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.i(dialog, layoutParams);
                // Bottom gravity with match-parent width and height makes the dialog fill the
                // screen from the bottom edge.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv_genres = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // The view model type is set to "recommended" before getMovies is fetched and
                // observed, and DetailsObserver is given rv_genres as its target.
                fragment.genresViewModel.type.setValue("recommended");
                final DetailsObserver detailsObserver = new DetailsObserver(1, fragment, rv_genres);
                final LiveData movies = fragment.genresViewModel.getMovies();
                // Observing with the view lifecycle owner ties the subscription to the fragment's
                // view; the dismiss listener also removes it, so a closed dialog stops receiving
                // updates.
                movies.observe(fragment.getViewLifecycleOwner(), detailsObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        movies.removeObserver(detailsObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            default:
                // getExternalUrl must not be null here; only an empty string selects the fallback
                // resource.
                if (fragment.settingsManager.getSettings().getExternalUrl().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getExternalUrl())));
                }
                break;
        }
    }
}
