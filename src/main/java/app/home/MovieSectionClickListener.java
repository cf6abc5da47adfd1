/*
 * Opens one of two full-screen dialogs anchored to the bottom for the host home fragment. Each
 * lists a movie section from the shared genres view model, and the action code fixed at
 * construction picks the section: 0 shows movies new this week and any other value shows the most
 * popular movies. Each branch writes a section key into the view model's type and observes
 * getMovies() with the fragment's view lifecycle. It uses a section-specific observer given the
 * dialog's RecyclerView and removes that observer when the dialog is dismissed.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import app.helpers.DialogHelper2;

public final class MovieSectionClickListener implements View.OnClickListener {
    /**
     * 0 selects this week's movies; every other value selects the popular list.
     */
    public final int action;
    public final HomeFragment2 host;

    public MovieSectionClickListener(HomeFragment2 host, int action) {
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
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet covers the
                // screen from the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recycler = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.new_this_week));
                // The key is shared, so the section dialog opened last decides what
                // genresViewModel holds.
                fragment.genresViewModel.type.setValue("thisweek");
                // Declared final because the anonymous dismiss listener below captures it and must
                // remove this same instance.
                final ListUpdateObserver observer = new ListUpdateObserver(0, fragment, recycler);
                final LiveData movies = fragment.genresViewModel.getMovies();
                // Bound to the fragment's view lifecycle, so LiveData also drops the observer when
                // that view is destroyed.
                movies.observe(fragment.getViewLifecycleOwner(), observer);
                // An anonymous class captures movies and observer, which is why both are final
                // locals.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        movies.removeObserver(observer);
                    }
                });
                dialog.show();
                // The gravity and size fields set above only change the params object until they
                // are pushed to the window here.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            default: {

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
                title.setText(fragment.requireActivity().getString(R.string.most_popular));
                // "popularmovies" replaces any earlier key, and the observer is attached only
                // after it is set.
                fragment.genresViewModel.type.setValue("popularmovies");
                // Built with this dialog's recycler; kept final for capture by the dismiss
                // listener.
                final PosterGridObserver popularObserver = new PosterGridObserver(fragment, recycler, 0);
                final LiveData popular = fragment.genresViewModel.getMovies();
                // Uses the view lifecycle owner, so no updates arrive once the fragment's view is
                // destroyed.
                popular.observe(fragment.getViewLifecycleOwner(), popularObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        // Removes only this branch's observer; other observers on the same
                        // LiveData are untouched.
                        popular.removeObserver(popularObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(params);
                DialogHelper2.showWithCloseButton(dialog, 7, dialog.findViewById(R.id.bt_close), params);
                break;

            }
        }
    }
}
