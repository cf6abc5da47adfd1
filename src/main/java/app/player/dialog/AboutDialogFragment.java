package app.player.dialog;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.a.h0_2;
import com.selnodex.R;

import alerts.DialogResult;
import io.reactivex.disposables.Disposable;

/**
 * The "about" entry of the settings: shows the about dialog (tag "about_dialog": app version and
 * description, "changelog" opens the changelog link) and the storage-permission refusal dialog
 * (tag "perm_denied_dialog", "ask again" asks once more). The dialogs' events reach h0_2 kind 5.
 * Added to its activity without a view.
 */
public class AboutDialogFragment extends Fragment {

    public static final String TAG = "about_fragment";
    public static int mode;

    public DialogFragment aboutDialog;
    public DialogFragment permDeniedDialog;
    public ActivityResultLauncher<String> permissionLauncher;
    private Disposable events;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (!granted) {
                showPermissionDenied();
            }
        });
        FragmentManager fm = getChildFragmentManager();
        aboutDialog = (DialogFragment) fm.findFragmentByTag("about_dialog");
        permDeniedDialog = (DialogFragment) fm.findFragmentByTag("perm_denied_dialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        events = new ViewModelProvider(requireActivity()).get(DialogResult.EventViewModel.class)
                .observeEvents()
                .subscribe(new h0_2(this, 5));
    }

    @Override
    public void onStop() {
        if (events != null) {
            events.dispose();
            events = null;
        }
        super.onStop();
    }

    /** Shows the about dialog, unless it is already shown. */
    public void showAbout() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag("about_dialog") == null) {
            aboutDialog = DialogResult.newInstance(getString(R.string.app_name), null, R.layout.dialog_about_text,
                    getString(R.string.ok), getString(R.string.about_changelog), true);
            aboutDialog.show(fm, "about_dialog");
        }
    }

    /** Tells that storage access was refused, with "ask again". */
    public void showPermissionDenied() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag("perm_denied_dialog") == null) {
            permDeniedDialog = DialogResult.newInstance(getString(R.string.permission_denied_title),
                    getString(R.string.permission_denied_message), 0,
                    getString(R.string.ok), getString(R.string.permission_ask_again), true);
            permDeniedDialog.show(fm, "perm_denied_dialog");
        }
    }
}
