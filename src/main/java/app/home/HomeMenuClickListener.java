/*
 * Handles three menu actions on the home fragment, chosen by the action passed in. Action 0 opens
 * a full-screen bottom dialog of trending movies that observes the genres view model until
 * dismissed, action 1 starts SettingsActivity, and any other action opens a small clear_mylist
 * dialog whose get-code and close buttons get their own listeners.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.settings.SettingsActivity;

import app.dialogs.ActionClickListener3;
import app.dialogs.DetailsDialogClickListener;
import app.dialogs.SettingsDialogClickListener;

import java.util.Objects;

public final class HomeMenuClickListener implements View.OnClickListener {

    public final int action;
    public final HomeFragment2 fragment;

    public HomeMenuClickListener(HomeFragment2 fragment, int action) {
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
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv_genres = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.trending_now));
                // The type is switched to "trending" before getMovies is fetched and observed, and
                // SearchGridObserver receives rv_genres with 0 as its last argument.
                fragment.genresViewModel.type.setValue("trending");
                final SearchGridObserver moviesObserver = new SearchGridObserver(fragment, rv_genres, 0);
                final LiveData movies = fragment.genresViewModel.getMovies();
                // The observer is bound to the fragment's view lifecycle and also removed on
                // dismiss, so reopening the dialog does not stack observers on the same LiveData.
                movies.observe(fragment.getViewLifecycleOwner(), moviesObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        movies.removeObserver(moviesObserver);
                    }
                });

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                int settingsIndex = HomeFragment2.DEFAULT_INDEX;
                // Starting from the fragment's activity places SettingsActivity in that activity's
                // task.
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                break;
            default:
                int defaultIndexx = HomeFragment2.DEFAULT_INDEX;
                Dialog dialogx = new Dialog(fragment.requireActivity());
                // The no-title feature must be requested before setContentView, since Android
                // throws when a window feature is requested after content is set.
                dialogx.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogx.setContentView(R.layout.clear_mylist);
                // Cancelable lets the back key dismiss the dialog as well as the close button.
                dialogx.setCancelable(true);
                Window clearWindow = dialogx.getWindow();
                // requireNonNull fails early with a NullPointerException if the dialog has no
                // window.
                Objects.requireNonNull(clearWindow);
                WindowManager.LayoutParams clearParams = o_2.a(0, clearWindow);
                q0_2.i(dialogx, clearParams);
                // Unlike the trending dialog, this one wraps its content in both directions and
                // keeps its default gravity.
                clearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                clearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // ActionClickListener3 receives code 2 together with the fragment and this dialog.
                dialogx.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener3(2, fragment, dialogx));

                dialogx.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogClickListener(dialogx, 2));
                dialogx.show();
                dialogx.getWindow().setAttributes(clearParams);
                break;
        }
    }

}
