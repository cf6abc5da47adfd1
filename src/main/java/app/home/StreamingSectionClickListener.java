/*
 * Handles four tap actions for the host home fragment, chosen by the action code fixed at
 * construction. Action 0 opens a full-screen dialog anchored to the bottom with streaming content:
 * it writes a key into the shared streaming genres view model and observes a switchMap over it.
 * Action 1 starts the splash screen without finishing the current activity. Action 2 opens a
 * configured streaming link only when one is set, and any other value opens a configured site URL
 * or a bundled fallback.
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
import com.selnodex.ui.splash.SplashActivity;
import com.selnodex.ui.viewmodels.StreamingGenresViewModel;

import app.dialogs.DismissClickListener2;
import app.streaming.StreamingGenresMapper;

public final class StreamingSectionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 are explicit; every other value goes to the site link branch.
     */
    public final int action;
    public final HomeFragment2 host;

    public StreamingSectionClickListener(HomeFragment2 host, int action) {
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
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.streaming_home));
                // The episode dialogs write their own keys into this same
                // streamingGenresViewModel, so the last dialog opened wins.
                fragment.streamingGenresViewModel.type.setValue("streaming");
                StreamingGenresViewModel model = fragment.streamingGenresViewModel;
                // Each tap builds a new switchMap. It asks the mapper for a LiveData for the
                // current key when observation starts, and again on each later key change.
                final androidx.lifecycle.LiveData genresData = androidx.lifecycle.Transformations.switchMap(model.type, new StreamingGenresMapper(model, 2));
                final StreamingObserver genresObserver = new StreamingObserver(0, fragment, recycler);
                genresData.observe(fragment.getViewLifecycleOwner(), genresObserver);
                // Dismissal detaches the observer so later key changes no longer reach this closed
                // dialog.
                dialog.setOnDismissListener(d -> genresData.removeObserver(genresObserver));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 1: {

                int i = HomeFragment2.DEFAULT_INDEX;
                // Unlike the sign-out branches, this one clears nothing and leaves the current
                // activity running.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                break;
            }
            case 2: {

                // There is no fallback here. A null, empty or whitespace-only URL does nothing.
                if (fragment.userSession.getSettings().getStreamingLinkUrl() != null && !fragment.userSession.getSettings().getStreamingLinkUrl().trim().isEmpty()) {
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.userSession.getSettings().getStreamingLinkUrl()));
                    fragment.requireActivity().startActivity(it);
                }
                break;
            }
            default: {

                // For example, a site URL of " " trims to empty, so the bundled link resource
                // opens instead.
                if (fragment.userSession.getSettings().getStreamingSiteUrl() != null && !fragment.userSession.getSettings().getStreamingSiteUrl().trim().isEmpty()) {
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.userSession.getSettings().getStreamingSiteUrl()));
                    fragment.requireActivity().startActivity(it);
                } else {
                    // The fallback is started from the fragment, while the configured URL above
                    // goes through the activity.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                }
                break;

            }
        }
    }
}
