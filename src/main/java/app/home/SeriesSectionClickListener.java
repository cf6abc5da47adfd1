/*
 * Handles three tap actions for the host home fragment, chosen by the action code fixed at
 * construction. Actions 0 and 1 open a full-screen dialog anchored to the bottom that lists either
 * the latest or the popular series. Each writes a section key into the shared genres view model,
 * observes getMovies() with the fragment's view lifecycle and its own observer, and detaches that
 * observer when the dialog is dismissed. Any other value pushes a tabs fragment through the host
 * activity, which must be a BaseActivity for the cast to succeed.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import app.dialogs.SwitchingObserver;
import app.dialogs.SettingsDialogClickListener;
import app.dialogs.DetailsDialogClickListener;
import app.favourites.TabsFragment;

public final class SeriesSectionClickListener implements View.OnClickListener {
    /**
     * Selects latest series (0), popular series (1) or the tabs screen (any other value).
     */
    public final int action;
    public final HomeFragment2 host;

    public SeriesSectionClickListener(HomeFragment2 host, int action) {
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
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the screen from
                // the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recycler = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_series));
                // Writing "latestseries" overwrites whatever key the last section dialog left in
                // the shared view model.
                fragment.genresViewModel.type.setValue("latestseries");
                // The observer follows the fragment's view lifecycle and is removed when the dialog
                // is dismissed.
                final SearchGridObserver latestObserver = new SearchGridObserver(fragment, recycler, 1);
                final LiveData latest = fragment.genresViewModel.getMovies();
                latest.observe(fragment.getViewLifecycleOwner(), latestObserver);
                // Each tap registers a new observer, and removing it on dismiss keeps earlier
                // dialogs from receiving updates.
                dialog.setOnDismissListener(d -> latest.removeObserver(latestObserver));
                dialog.show();
                // The params are applied only after show(); until then the fields set above affect
                // nothing on screen.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 1: {

                int i = HomeFragment2.DEFAULT_INDEX;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                        h1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.i(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recycler = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.popular_series));
                // "popularseries" is written before observing, so the observer is attached after
                // the key changes.
                fragment.genresViewModel.type.setValue("popularseries");
                final SwitchingObserver popularObserver = new SwitchingObserver(1, fragment, recycler);
                final LiveData popular = fragment.genresViewModel.getMovies();
                popular.observe(fragment.getViewLifecycleOwner(), popularObserver);
                // Removes this exact instance, which is why the observer is held in a final local
                // captured by the lambda.
                dialog.setOnDismissListener(d -> popular.removeObserver(popularObserver));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            default: {

                int i = HomeFragment2.DEFAULT_INDEX;
                ((BaseActivity) fragment.requireActivity()).addFragment(new TabsFragment(), TabsFragment.class.getSimpleName());
                break;
            }
        }
    }
}
