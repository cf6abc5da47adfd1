/*
 * Handles taps for the host home fragment. The action code fixed at construction picks one of
 * three behaviours: 0 opens a full-screen dialog anchored to the bottom that lists all anime
 * episodes, 1 closes the app's activities with finishAffinity, and any other value signs the user
 * out, wipes local state and relaunches the splash screen. The dialog branch writes a key into the
 * fragment's shared streaming genres view model, observes a switchMap over that key, and drops the
 * observer when the dialog closes. Every branch reaches through the host fragment, and
 * requireActivity throws unless the fragment is attached when the click arrives.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.appcompat.widget.i1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.splash.SplashActivity;
import com.selnodex.ui.viewmodels.StreamingGenresViewModel;
import com.facebook.login.LoginManager;

import app.helpers.DialogHelper2;
import app.player.listeners.GenresMapper;

public final class AnimeEpisodesLogoutClickListener implements View.OnClickListener {
    /**
     * onClick switches on this value: 0 and 1 have their own branches, and every other value falls
     * into sign-out.
     */
    public final int action;
    /**
     * Supplies the view models, session stores and activity that every branch uses.
     */
    public final HomeFragment2 host;

    public AnimeEpisodesLogoutClickListener(HomeFragment2 host, int action) {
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
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen from
                // the bottom edge. These fields only change the params object until they are
                // applied after show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recycler = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_animes));
                // The type key lives in a view model shared with the other streaming and episode
                // dialogs, so opening any of them overwrites it.
                fragment.streamingGenresViewModel.type.setValue("animesEpisodesAll");
                StreamingGenresViewModel model = fragment.streamingGenresViewModel;
                // switchMap passes each type value to the mapper and forwards the LiveData it
                // returns, so a later change to the key replaces the list shown here.
                LiveData source = androidx.lifecycle.Transformations.switchMap(model.type, new GenresMapper(model, 2));
                Observer observer = new PosterGridObserver(fragment, recycler, 1);
                // Bound to the view lifecycle, so delivery stops when the fragment's view is
                // destroyed even if the dialog is still open.
                source.observe(fragment.getViewLifecycleOwner(), observer);
                // Each tap builds a fresh source and observer, and this removal keeps closed
                // dialogs from piling up live observers.
                dialog.setOnDismissListener(d -> source.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                DialogHelper2.showWithCloseButton(dialog, 8, dialog.findViewById(R.id.bt_close), params);
                break;
            }
            case 1: {

                int i = HomeFragment2.DEFAULT_INDEX;
                // Finishes this activity and those below it in the task that share its affinity,
                // without clearing any session data.
                fragment.requireActivity().finishAffinity();
                break;
            }
            default: {

                // The sign-out call runs asynchronously, and the local clearing below does not
                // wait for it to complete.
                fragment.signInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new i1_2());
                LoginManager.getInstance().logOut();
                // Each store is cleared before the splash screen starts, so the next launch begins
                // without this user's settings, session, theme or cached movie lists.
                fragment.streamingSettings.clear();
                fragment.appPrefs.clear();
                fragment.userSession.clear();
                fragment.themeSettings.clear();
                fragment.moviesListViewModel.clearCache();
                fragment.moviesListViewModel.clearData();
                // Splash is started before finish() so the task always has an activity to show.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
        }
    }
}
