/*
 * Gives a pinned-row card typed, final references to its eight views, so they are found once when
 * the binding is built and never looked up by id again. inflate builds the tree from item_pinned
 * and returns the binding made for it. ItemPinnedBindingImpl locates each view and passes it to
 * the constructor here.
 */
package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnodex.R;
import com.selnodex.util.GridItemImageView;

/**
 * Views of item_pinned, a card of the pinned row: poster, title, label, rating, the premium badge
 * and the new-episode marker.
 */
public abstract class ItemPinnedBinding extends ViewDataBinding {

    /**
     * Typed only as View, so only plain View methods such as visibility are reachable through this
     * field.
     */
    @NonNull
    public final View badge;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View marker;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    protected ItemPinnedBinding(Object _bindingComponent, View _root,
        View badge, TextView labelText, View marker, GridItemImageView posterImage,
        RatingBar ratingBar, TextView ratingText, LinearLayout rootLayout, TextView titleText) {
        // The last argument is the number of observable data fields this binding watches. Zero
        // means it registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.labelText = labelText;
        this.marker = marker;
        this.posterImage = posterImage;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Inflates item_pinned; root supplies the layout parameters and, if attachToRoot, the parent.
     */
    @NonNull
    public static ItemPinnedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The cast holds because the binding that inflateInternal makes for item_pinned extends
        // this class. The null argument supplies no binding component.
        return (ItemPinnedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pinned, root,
            attachToRoot, null);
    }
}
