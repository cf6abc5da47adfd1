package settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.callbacks.k0_2;
import com.selnodex.R;

/**
 * Where finished downloads are moved: tapping the row opens the system folder chooser at the
 * folder chosen last (k0_2); the folder picked is stored under the preference key the chooser was
 * opened for ({@link #selectedPrefKey}).
 */
public class MoveAfterDownloadSettingsFragment extends Fragment {

    public ActivityResultLauncher<Uri> directoryChooserLauncher;
    /** The preference the open folder chooser answers for; set just before it is launched. */
    public String selectedPrefKey;
    public DownloadPathProvider preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new DownloadPathProvider(requireContext());
        directoryChooserLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), uri -> {
            if (uri == null || selectedPrefKey == null) {
                return;
            }
            requireContext().getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            preferences.preferences.edit().putString(selectedPrefKey, uri.toString()).apply();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView row = new TextView(inflater.getContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setText(R.string.pref_move_after_download_title);
        row.setOnClickListener(v -> {
            String current = preferences.preferences.getString(getString(R.string.pref_key_move_after_download_in), null);
            new k0_2(4, this, current != null ? Uri.parse(current) : null).d(null);
        });
        return row;
    }
}
