package app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the grid movie card that its binding keeps: the card frame, the root and the rating
 * text.
 */
public abstract class BaseMovieGridBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ConstraintLayout cardMovieHomeRootView;
    @NonNull
    public final TextView viewMovieRating;

    protected BaseMovieGridBinding(Object _bindingComponent, View _root, FrameLayout cardView,
        ConstraintLayout cardMovieHomeRootView, TextView viewMovieRating) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.cardMovieHomeRootView = cardMovieHomeRootView;
        this.viewMovieRating = viewMovieRating;
    }
}
