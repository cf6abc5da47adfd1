/*
 * Base of the filmography item binding. inflateInternal produces the subclass mapped to the
 * layout, whose constructor passes the three views here to be stored. inflate is the entry point
 * that builds one from filmographie_item.
 */
package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnodex.R;
import com.selnodex.util.GridItemImageView;

/**
 * Views of filmographie_item, a title of a cast member's filmography: poster and name.
 */
public abstract class FilmographieItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout castLayout;
    @NonNull
    public final GridItemImageView coverImg;
    @NonNull
    public final TextView itemName;

    protected FilmographieItemBinding(Object _bindingComponent, View _root,
        LinearLayout castLayout, GridItemImageView coverImg, TextView itemName) {
        // Zero local fields, so nothing observed here can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.castLayout = castLayout;
        this.coverImg = coverImg;
        this.itemName = itemName;
    }

    /**
     * Inflates filmographie_item; root supplies the layout parameters and, if attachToRoot, the parent.
     */
    @NonNull
    public static FilmographieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding mapped to it, which is then
        // cast to this type. The null binding component is passed through unchanged.
        return (FilmographieItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filmographie_item, root,
            attachToRoot, null);
    }
}
