package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnodex.R;
import com.selnodex.util.GridItemImageView;

/**
 * Views of related_item, a related title on a details screen: cover, title and a watch button.
 */
public abstract class RelatedItemBinding extends ViewDataBinding {

    @NonNull
    public final GridItemImageView coverImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button watchNow;

    protected RelatedItemBinding(Object _bindingComponent, View _root,
        GridItemImageView coverImage, TextView title, Button watchNow) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.title = title;
        this.watchNow = watchNow;
    }

    /**
     * Inflates related_item; root supplies the layout parameters and, if attachToRoot, the parent.
     */
    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return (RelatedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.related_item, root,
            attachToRoot, null);
    }
}
