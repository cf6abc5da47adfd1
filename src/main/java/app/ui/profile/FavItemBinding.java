/*
 * Abstract data-binding base for the item_fav layout that holds five views passed to its
 * constructor. The static inflate helper hands the work to ViewDataBinding.inflateInternal, which
 * creates whichever binding class is registered for that layout.
 */
package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.selnodex.R;
import com.selnodex.util.GridItemImageView;

public abstract class FavItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView actionView;

    /**
     * nameText and yearText are both TextView, so exchanging those two arguments compiles but
     * binds each field to the other view.
     */
    public FavItemBinding(Object _bindingComponent, View _root,
        TextView nameText, GridItemImageView posterImage, TextView yearText,
        LinearLayout rootLayout, ImageView actionView) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.posterImage = posterImage;
        this.yearText = yearText;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
    }

    @NonNull
    public static FavItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable  ViewGroup root) {
        // loads the binding mapper before inflating
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // false keeps the new view detached from root, which only supplies layout parameters; null
        // selects the default binding component, and the cast throws ClassCastException if the
        // layout's binding is not a FavItemBinding.
        return (FavItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, root, false, null);
    }

}
