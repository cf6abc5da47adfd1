package lb;

import android.view.View;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import genres.GenreItem;

/**
 * The target of DispatchObserver kind 5: a genre spinner with a button beside it
 * (IndexClickListener kind 2) and an empty view shown when the server has no genres.
 */
public final class DialogHolder {

    public final Binding binding;

    public DialogHolder(Binding binding) {
        this.binding = binding;
    }

    /** The views kind 5 fills. */
    public static final class Binding {
        public final View button;
        public final SmartMaterialSpinner<GenreItem> spinner;
        public final View emptyView;

        public Binding(View button, SmartMaterialSpinner<GenreItem> spinner, View emptyView) {
            this.button = button;
            this.spinner = spinner;
            this.emptyView = emptyView;
        }
    }
}
