package app.player.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.a.h0_2;
import com.selnodex.R;

import alerts.DialogResult;
import entities.DownloadItem;
import io.reactivex.disposables.Disposable;

/**
 * Asks before a download is deleted (dialog tag "delete_download_dialog", with a box to delete the
 * downloaded file too). The dialog's events reach h0_2 kind 6, which deletes through the
 * controller. Added to its activity without a view.
 */
public class DeleteDownloadDialogFragment extends Fragment {

    public static final String TAG = "delete_download_fragment";
    public static int mode;

    public DialogFragment deleteDialog;
    /** The download the open dialog asks about; null once answered. */
    public DownloadItem downloadToDelete;
    public DownloadController controller;
    private Disposable events;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new DownloadController(requireContext());
        deleteDialog = (DialogFragment) getChildFragmentManager().findFragmentByTag("delete_download_dialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        events = new ViewModelProvider(requireActivity()).get(DialogResult.EventViewModel.class)
                .observeEvents()
                .subscribe(new h0_2(this, 6));
    }

    @Override
    public void onStop() {
        if (events != null) {
            events.dispose();
            events = null;
        }
        super.onStop();
    }

    /** Asks whether item is to be deleted, unless the question is already shown. */
    public void confirmDelete(DownloadItem item) {
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag("delete_download_dialog") == null) {
            downloadToDelete = item;
            deleteDialog = DialogResult.newInstance(getString(R.string.delete_download_title), null,
                    R.layout.dialog_delete_download, getString(R.string.label_delete), getString(R.string.cancel), true);
            deleteDialog.show(fm, "delete_download_dialog");
        }
    }
}
