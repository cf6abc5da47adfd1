/*
 * Handles four tap actions for the host home fragment, chosen by the action code fixed at
 * construction. Actions 0 and 1 each open a full-screen dialog anchored to the bottom. Action 0
 * drives the streaming genres view model through a switchMap to list all series episodes. Action 1
 * sets the genres view model's key to new releases and observes its movie LiveData. Action 2 opens
 * either the profile picker or the single profile editor, depending on a session setting. Any
 * other value opens an external home link from settings, or a bundled fallback when none is
 * configured.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.profile.EditProfileActivity;
import com.selnodex.ui.users.UserProfiles;
import com.selnodex.ui.viewmodels.StreamingGenresViewModel;

import app.dialogs.DataLoadObserver;
import app.dialogs.DismissDialogListener;
import app.helpers.DialogHelper2;
import app.player.listeners.GenresMapper;

public final class HomeSectionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 have explicit branches; any other value opens the home link.
     */
    public final int action;
    public final HomeFragment2 host;

    public HomeSectionClickListener(HomeFragment2 host, int action) {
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
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; the values reach the window only
                // when the params are set after show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recycler = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // The key is written before the switchMap is built, so the first lookup uses it.
                // The streaming view model is shared with the streaming and anime episode dialogs,
                // which write their own keys.
                fragment.streamingGenresViewModel.type.setValue("seriesEpisodesAll");
                StreamingGenresViewModel model = fragment.streamingGenresViewModel;
                // This observer is bound to the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                androidx.lifecycle.LiveData episodes = androidx.lifecycle.Transformations.switchMap(model.type, new GenresMapper(model, 2));
                DataLoadObserver episodesObserver = new DataLoadObserver(4, fragment, recycler);
                episodes.observe(fragment.getViewLifecycleOwner(), episodesObserver);
                dialog.setOnDismissListener(d -> episodes.removeObserver(episodesObserver));
                dialog.show();

                dialog.getWindow().setAttributes(params);
                DialogHelper2.showWithCloseButton(dialog, 4, dialog.findViewById(R.id.bt_close), params);
                break;
            }

            case 1: {

                int i = HomeFragment2.DEFAULT_INDEX;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams attributes = androidx.fragment.app.o_2.a(0,
                        h1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.i(dialog, attributes);
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.new_releases));
                // "new" is written into the shared genres view model before getMovies() is
                // observed, replacing whichever section key was set last.
                fragment.genresViewModel.type.setValue("new");
                androidx.lifecycle.LiveData movies = fragment.genresViewModel.getMovies();
                // Built with this dialog's RecyclerView, so the observer can be removed by
                // identity in the dismiss listener.
                RecyclerSetupObserver moviesObserver = new RecyclerSetupObserver(fragment, recyclerView, 0);
                movies.observe(fragment.getViewLifecycleOwner(), moviesObserver);
                // Removing the exact instance registered above means a reopened dialog does not
                // leave the previous observer running.
                dialog.setOnDismissListener(d -> movies.removeObserver(moviesObserver));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                break;
            }

            case 2:
                // Profiles count as enabled only when the setting is exactly 1. Any other value,
                // including 0, goes to the single profile editor.
                if (fragment.userSession.getSettings().getEnableProfiles() == 1) {
                    // Launched through the activity; the editor branch below uses the same call.
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                } else {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                }
                break;

            default: {
                // Falls back to the bundled link when no URL is configured
                Intent it;
                // The configured URL is used only when it is non-null and non-blank after
                // trimming. For example, "   " trims to "" and takes the bundled fallback.
                if (fragment.userSession.getSettings().getHomeLinkUrl() != null && !fragment.userSession.getSettings().getHomeLinkUrl().trim().isEmpty()) {
                    it = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.userSession.getSettings().getHomeLinkUrl()));
                } else {
                    // The fallback is a bundled string resource, parsed the same way as a
                    // configured URL.
                    it = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex)));
                }
                // Started from the fragment, so the fragment must still be attached.
                fragment.startActivity(it);
                break;
            }
        }
    }
}
