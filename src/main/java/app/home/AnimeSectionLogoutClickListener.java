/*
 * Handles taps for the host home fragment with two behaviours, chosen by the action code fixed at
 * construction. Action 0 opens a full-screen dialog anchored to the bottom that shows the latest
 * anime. It sets the genres view model's type key, observes that view model's movie LiveData
 * against the fragment's view lifecycle, and removes the observer when the dialog closes. Every
 * other value performs a full sign-out: it clears the local database off the main thread, resets
 * each stored preference group plus three profile keys, and relaunches the splash screen.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.appcompat.widget.i1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import app.dialogs.DismissClickListener4;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AnimeSectionLogoutClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; any other value runs the sign-out branch.
     */
    public final int action;
    public final HomeFragment2 host;

    public AnimeSectionLogoutClickListener(HomeFragment2 host, int action) {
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
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-screen sheet
                // anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recycler = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_animes));
                // genresViewModel is shared by every section dialog, so this key stays until
                // another section writes its own.
                fragment.genresViewModel.type.setValue("latestanimes");
                final LiveData movies = fragment.genresViewModel.getMovies();
                final TrailerGridObserver observer = new TrailerGridObserver(fragment, recycler, 0);
                movies.observe(fragment.getViewLifecycleOwner(), observer);
                // Detaching on dismiss stops this observer from receiving later updates after the
                // dialog is gone.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            default: {

                // Sign out everywhere and wipe local data before restarting the app
                fragment.signInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new i1_2());
                // clearAll runs on the I/O scheduler and reports on the main thread. Nothing waits
                // for it, so the activity is finished below before it necessarily completes.
                fragment.dataRepository.dao.clearAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber());
                LoginManager.getInstance().logOut();
                fragment.streamingSettings.clear();
                fragment.appPrefs.clear();
                // commit() writes synchronously, so each profile key is removed before the next
                // line runs.
                SharedPreferences.Editor sp = fragment.appPrefs.editor;
                sp.remove("profile_id").commit();
                sp.remove("profile_name").commit();
                sp.remove("profile_avatar").commit();
                // The remaining stores are cleared after the profile keys, so no profile data
                // survives into the relaunch.
                fragment.userSession.clear();
                fragment.themeSettings.clear();
                fragment.moviesListViewModel.clearCache();
                fragment.moviesListViewModel.clearData();
                // Splash is started before finish() so the user lands in a fresh launch flow with
                // no home screen on the back stack.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
        }
    }
}
