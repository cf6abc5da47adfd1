/*
 * Builds the browser settings screen from fragment_browser_settings and wires its three controls.
 * The switch shows the stored hide-menu-icon flag, false when unset, and each toggle writes the
 * flag back and asks the activity to rebuild its options menu. Each of the two buttons starts an
 * action object built with this fragment and 0.
 */
package browser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.a.h0_2;
import com.applovin.exoplayer2.callbacks.n0_2;
import com.selnodex.R;

/**
 * Settings of the in-app browser: hide its menu icon (stored under pref_key_browser_hide_menu_icon),
 * clear its web storage (h0_2) and delete its cookies (n0_2); both confirm with a snackbar on
 * {@link #rootView}.
 */
public class BrowserSettingsFragment extends Fragment {

    public static int mode;

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_browser_settings, container, false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String hideKey = getString(R.string.pref_key_browser_hide_menu_icon);
        CompoundButton hideMenuIcon = rootView.findViewById(R.id.browser_hide_menu_icon);
        hideMenuIcon.setChecked(prefs.getBoolean(hideKey, false));
        hideMenuIcon.setOnCheckedChangeListener((button, checked) -> {
            // apply updates the in-memory value at once and writes to disk later, so the menu
            // rebuild right after already reads the new flag.
            prefs.edit().putBoolean(hideKey, checked).apply();
            // Without this the menu keeps its old icon state until the activity next recreates it.
            requireActivity().invalidateOptionsMenu();
        });
        rootView.findViewById(R.id.browser_clear_cache).setOnClickListener(v -> new h0_2(this, 0).d(null));
        rootView.findViewById(R.id.browser_delete_cookies).setOnClickListener(v -> new n0_2(this, 0).d(null));
        return rootView;
    }
}
