/*
 * Stores the sound for download notifications: onCreate makes the settings store and registers the
 * picker result handler, onCreateView builds one padded text row whose tap hands this fragment and
 * that store to k0_2, and the handler writes the picked uri where
 * DownloadPathProvider.getNotifySound reads it.
 */
package settings;

import android.app.Activity;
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
 * The download manager's notification sound: tapping the row opens the system ringtone picker
 * (k0_2 kind 3); the sound picked is stored under {@link DownloadPathProvider#KEY_NOTIFY_SOUND}
 * (empty for silent).
 */
public class RingtoneSettingsFragment extends Fragment {

    public ActivityResultLauncher<Intent> ringtonePickerLauncher;
    public DownloadPathProvider preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new DownloadPathProvider(requireContext());
        // Registered in onCreate because the Activity Result API only accepts registration before
        // the fragment is started.
        ringtonePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker or a result without data leaves the stored sound as it was.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            // The picker gives no uri when silence is chosen; that is saved as an empty string so
            // it differs from null, which getNotifySound returns when no sound was ever set.
            Uri picked = result.getData().getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
            preferences.preferences.edit()
                    .putString(DownloadPathProvider.KEY_NOTIFY_SOUND, picked != null ? picked.toString() : "")
                    .apply();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView row = new TextView(inflater.getContext());
        // 16 dp in pixels, truncated by the cast: at density 2.0 this is 32.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setText(R.string.pref_notify_sound_title);
        row.setOnClickListener(v -> new k0_2(3, this, preferences).d(null));
        return row;
    }
}
