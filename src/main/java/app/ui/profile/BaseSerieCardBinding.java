package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selnodex.R;
import com.selnodex.util.GridItemImageView;

/**
 * Views of serie_card, the episode card of the home rows: the card frame, the episode still, the
 * small play icon on it, the title and the root.
 */
public abstract class BaseSerieCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout itemLayout;
    @NonNull
    public final GridItemImageView playButton;
    @NonNull
    public final GridItemImageView episodeImage;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Where the cast queue menu opens: the play icon, the view the user tapped.
     */
    @NonNull
    public final View menuAnchor;

    protected BaseSerieCardBinding(Object _bindingComponent, View _root, FrameLayout itemLayout,
        GridItemImageView playButton, GridItemImageView episodeImage, TextView episodeTitle,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.itemLayout = itemLayout;
        this.playButton = playButton;
        this.episodeImage = episodeImage;
        this.episodeTitle = episodeTitle;
        this.rootLayout = rootLayout;
        this.menuAnchor = playButton;
    }

    /**
     * Inflates serie_card; root supplies the layout parameters and, if attachToRoot, the parent.
     */
    @NonNull
    public static BaseSerieCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseSerieCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.serie_card,
            root, attachToRoot, null);
    }
}
