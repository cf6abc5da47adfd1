/*
 * Handles three tap actions for the host home fragment, chosen by the action code fixed at
 * construction. Action 0 opens a full-screen dialog anchored to the bottom with the latest movies
 * and series, 1 starts the login screen, and any other value opens the configured TopTeen link or
 * a bundled fallback.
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
import com.selnodex.ui.login.LoginActivity;

import app.dialogs.DismissClickListener4;

public final class TopTeenClickListener implements View.OnClickListener {
    /**
     * 0 and 1 are explicit; every other value goes to the link branch.
     */
    public final int action;
    public final HomeFragment2 host;

    public TopTeenClickListener(HomeFragment2 host, int action) {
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
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, making the sheet full-screen and
                // anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recycler = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_movies_amp_series));
                // "topteen" overwrites whatever section key the shared genres view model held,
                // before any observer is attached.
                fragment.genresViewModel.type.setValue("topteen");
                // Final so the dismiss lambda can remove this exact instance.
                final TrailerGridObserver observer = new TrailerGridObserver(fragment, recycler, 1);
                final LiveData movies = fragment.genresViewModel.getMovies();
                // Bound to the fragment's view lifecycle, so updates also stop if that view is
                // destroyed while the dialog is open.
                movies.observe(fragment.getViewLifecycleOwner(), observer);
                // Each tap registers a new observer, and this removal keeps dismissed dialogs from
                // receiving later lists.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 1: {

                int i = HomeFragment2.DEFAULT_INDEX;
                // Started from the fragment without finishing anything, so the home screen stays
                // on the back stack.
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
            }
            default: {

                // The configured link is used only when it is non-null and non-blank after
                // trimming; otherwise the bundled link resource opens.
                if (fragment.userSession.getSettings().getTopTeenLinkUrl() != null && !fragment.userSession.getSettings().getTopTeenLinkUrl().trim().isEmpty()) {
                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.userSession.getSettings().getTopTeenLinkUrl())));
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                }
                break;
            }
        }
    }
}
