package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.ObservableViewModel;
import com.selnodex.R;
import com.selnodex.util.GridItemImageView;

/**
 * Views of item_media, the media card of the grids and rows (movies, series, anime): poster,
 * titles, genre and labels, rating, and the status, new and premium badges. Each adapter fills
 * the views it names; the others stay empty or hidden.
 */
public abstract class ItemMediaBinding extends ViewDataBinding {

    @NonNull
    public final View badge;
    @NonNull
    public final View badgeView;
    @NonNull
    public final FrameLayout card;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView genreView;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView newBadge;
    @NonNull
    public final TextView newView;
    @NonNull
    public final TextView overview;
    @NonNull
    public final GridItemImageView poster;
    @NonNull
    public final GridItemImageView posterView;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleView;
    /**
     * The model the holders share; null until setViewModel is called.
     */
    @Nullable
    public ObservableViewModel viewModel;

    protected ItemMediaBinding(Object _bindingComponent, View _root,
        View badge, View badgeView, FrameLayout card, CardView cardView, FrameLayout container,
        TextView genreView, TextView label, TextView labelView, TextView nameView,
        TextView newBadge, TextView newView, TextView overview, GridItemImageView poster,
        GridItemImageView posterView, TextView premiumBadge, RatingBar ratingBar,
        TextView ratingText, LinearLayout rootLayout, TextView subtitle, TextView subtitleView,
        TextView title, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.badgeView = badgeView;
        this.card = card;
        this.cardView = cardView;
        this.container = container;
        this.genreView = genreView;
        this.label = label;
        this.labelView = labelView;
        this.nameView = nameView;
        this.newBadge = newBadge;
        this.newView = newView;
        this.overview = overview;
        this.poster = poster;
        this.posterView = posterView;
        this.premiumBadge = premiumBadge;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.subtitleView = subtitleView;
        this.title = title;
        this.titleView = titleView;
    }

    /**
     * Sets the model the card observes. Null is allowed.
     */
    public abstract void setViewModel(@Nullable ObservableViewModel viewModel);

    /**
     * Inflates item_media without attaching it to root. The adapter adds the view, and root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (ItemMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_media, root, false, null);
    }
}
