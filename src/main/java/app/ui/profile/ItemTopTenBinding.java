/*
 * Holds typed references to the eight views of a top-ten card, which are fixed when the binding is
 * constructed. inflate creates the view tree from item_top_ten and hands back its binding.
 * ItemTopTenBindingImpl finds the views in that tree and feeds them to the constructor here in
 * parameter order.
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
 * Views of item_top_ten, a card of the top ten row: rank, poster, title, label, rating and the
 * premium badge.
 */
public abstract class ItemTopTenBinding extends ViewDataBinding {

    @NonNull
    public final View badge;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final GridItemImageView posterImage;
    /**
     * Separate from titleText so the rank can be styled and filled on its own. This type gives no
     * rule for its format.
     */
    @NonNull
    public final TextView rankText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    protected ItemTopTenBinding(Object _bindingComponent, View _root,
        View badge, TextView labelText, GridItemImageView posterImage, TextView rankText,
        RatingBar ratingBar, TextView ratingText, LinearLayout rootLayout, TextView titleText) {
        // Zero observable fields are tracked, so no data object can trigger a rebind of this card.
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.labelText = labelText;
        this.posterImage = posterImage;
        this.rankText = rankText;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Inflates item_top_ten; root supplies the layout parameters and, if attachToRoot, the parent.
     */
    @NonNull
    public static ItemTopTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Returns the subclass registered for item_top_ten, cast to this type. Passing null means
        // no binding component is involved.
        return (ItemTopTenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_top_ten, root,
            attachToRoot, null);
    }
}
