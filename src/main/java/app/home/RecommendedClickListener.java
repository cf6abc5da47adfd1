/*
 * Handles three tap actions for the host home fragment, chosen by the action code fixed at
 * construction. Action 0 opens a full-screen dialog anchored to the bottom with recommended
 * movies. It writes a section key into the shared genres view model and observes its movie
 * LiveData until the dialog is dismissed. Action 1 opens the profile editor, and any other value
 * opens a recommended link from session settings, or a bundled fallback when none is configured.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.profile.EditProfileActivity;

import app.dialogs.DismissDialogListener;

public final class RecommendedClickListener implements View.OnClickListener {
    /**
     * 0 and 1 are explicit; any other value goes to the link branch.
     */
    public final int action;
    public final HomeFragment2 host;

    public RecommendedClickListener(HomeFragment2 host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 fragment = this.host;

        switch (this.action) {
            case 0: {
                int i = HomeFragment2.DEFAULT_INDEX;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                        h1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.i(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recycler = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // The section key is written before observing and overwrites the key left by any
                // earlier section dialog.
                fragment.genresViewModel.type.setValue("choosed");
                LiveData movies = fragment.genresViewModel.getMovies();
                RecyclerSetupObserver observer = new RecyclerSetupObserver(fragment, recycler, 0);
                movies.observe(fragment.getViewLifecycleOwner(), observer);
                // Pairs with the observe call above. The view lifecycle owner also removes the
                // observer if the fragment's view is destroyed first.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;

            }
            case 1: {

                int i = HomeFragment2.DEFAULT_INDEX;
                // Started from the fragment; unlike the sign-out paths, no state is cleared.
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                break;
            }
            default: {

                // The check trims first, so a URL made only of spaces falls back to the bundled
                // link resource.
                if (fragment.userSession.getSettings().getRecommendedLinkUrl() != null && !fragment.userSession.getSettings().getRecommendedLinkUrl().trim().isEmpty()) {
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.userSession.getSettings().getRecommendedLinkUrl()));
                    // The configured URL is launched through the activity and the fallback through
                    // the fragment; both send an ACTION_VIEW intent.
                    fragment.requireActivity().startActivity(it);
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                }
                break;
            }
        }
    }
}
