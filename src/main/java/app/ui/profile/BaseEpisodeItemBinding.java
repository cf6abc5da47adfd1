package app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the episode item layout that its binding keeps: the card frame and the root.
 */
public abstract class BaseEpisodeItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected BaseEpisodeItemBinding(Object _bindingComponent, View _root, FrameLayout cardView,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }
}
