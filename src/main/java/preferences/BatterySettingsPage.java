/*
 * Shows a single checkbox bound to the battery-control preference. Checking it stores true at once
 * and then opens the confirmation dialog in the child fragment manager. The dialog's result events
 * are only handled between onStart and onStop, when the subscription exists. If the user declines,
 * the stored value and the box go back to false.
 */
package preferences;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.applovin.exoplayer2.a.o_2;
import com.selnodex.R;

import alerts.DialogResult;
import io.reactivex.disposables.Disposable;

/**
 * The download manager's battery setting: turning it on asks first (dialog tag
 * "custom_battery_dialog", whose events reach o_2 kind 9); declining turns it off again.
 */
public class BatterySettingsPage extends Fragment {

    public CheckBox customBatteryControl;
    public SharedPreferences preferences;
    private Disposable events;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The key defaults to false, so the box starts unchecked when the preference was never
        // set.
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String key = getString(R.string.pref_key_custom_battery_control);
        customBatteryControl = new CheckBox(inflater.getContext());
        customBatteryControl.setText(R.string.pref_custom_battery_control_title);
        customBatteryControl.setChecked(preferences.getBoolean(key, false));
        // Every change is saved, including the uncheck made by onBatteryDialogDeclined. That call
        // stores false again and, being unchecked, opens no dialog.
        customBatteryControl.setOnCheckedChangeListener((button, checked) -> {
            preferences.edit().putBoolean(key, checked).apply();
            if (checked) {
                askBatteryControl();
            }
        });
        return customBatteryControl;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is scoped to the activity, so the events come from the dialog's shared
        // activity-level model. A new subscription is made on each start.
        events = new ViewModelProvider(requireActivity()).get(DialogResult.EventViewModel.class)
                .observeEvents()
                .subscribe(new o_2(this, 9));
    }

    @Override
    public void onStop() {
        if (events != null) {
            // Clearing the field after disposing makes a second onStop do nothing.
            events.dispose();
            events = null;
        }
        super.onStop();
    }

    /** Asks whether downloads may be paused on low battery, unless the question is already shown. */
    public void askBatteryControl() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag("custom_battery_dialog") == null) {
            DialogFragment dialog = DialogResult.newInstance(getString(R.string.pref_custom_battery_control_title),
                    getString(R.string.pref_custom_battery_control_warning), 0,
                    getString(R.string.ok), getString(R.string.cancel), true);
            dialog.show(fm, "custom_battery_dialog");
        }
    }

    /** The question was declined: the setting goes back off. */
    public void onBatteryDialogDeclined() {
        preferences.edit().putBoolean(getString(R.string.pref_key_custom_battery_control), false).apply();
        // The checkbox only exists after onCreateView has run. Before that, only the stored
        // preference is reset.
        if (customBatteryControl != null) {
            customBatteryControl.setChecked(false);
        }
    }
}
