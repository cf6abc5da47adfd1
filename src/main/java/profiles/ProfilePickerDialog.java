package profiles;

import android.view.View;

/**
 * A profile picker with a confirm button: the picked profile is cleared, then the confirm button
 * runs its handler (ViewActionClickListener, kind 7).
 */
public final class ProfilePickerDialog {

    public final Binding binding;
    /** The profile picked so far; null when none is. */
    public Object selectedProfile;

    public ProfilePickerDialog(Binding binding) {
        this.binding = binding;
    }

    /** Forgets the profile picked so far. */
    public void resetState() {
        selectedProfile = null;
    }

    /** The picker's views that the confirming click uses. */
    public static final class Binding {
        public final View confirmButton;

        public Binding(View confirmButton) {
            this.confirmButton = confirmButton;
        }
    }
}
