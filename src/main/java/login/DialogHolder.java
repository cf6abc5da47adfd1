package login;

import android.view.View;

/**
 * A dialog of the sign-in screens with a positive (confirm) button: another view of the dialog
 * confirms it by clicking that button (NavigationClickListener, action 1).
 */
public class DialogHolder {

    public final Binding binding;

    public DialogHolder(Binding binding) {
        this.binding = binding;
    }

    /** The dialog's views that the confirming click uses. */
    public static final class Binding {
        public final View positiveButton;

        public Binding(View positiveButton) {
            this.positiveButton = positiveButton;
        }
    }
}
