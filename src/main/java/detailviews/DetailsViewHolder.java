package detailviews;

import android.view.View;

/**
 * A details row with an action button: another view of the row runs the same action by clicking
 * that button (ViewActionClickListener, kind 4).
 */
public final class DetailsViewHolder {

    public final Binding binding;

    public DetailsViewHolder(Binding binding) {
        this.binding = binding;
    }

    /** The row's views that the delegated click uses. */
    public static final class Binding {
        public final View actionButton;

        public Binding(View actionButton) {
            this.actionButton = actionButton;
        }
    }
}
