/*
 * Abstract data-binding base for a card with two images, a label and a container, holding each
 * view from its constructor.
 */
package app.ui.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnodex.util.GridItemImageView;

public abstract class CardSummaryBinding extends ViewDataBinding {

    /**
     * Set in the static block rather than at its declaration, so it is not a compile-time constant
     * and is not inlined into code that reads it.
     */
    public static final int NONE;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final GridItemImageView leftImage;
    @NonNull
    public final GridItemImageView rightImage;
    @NonNull
    public final TextView labelText;

    static {
        NONE = 0;
    }

    /**
     * containerLayout comes last here although it is declared first; leftImage and rightImage
     * share a type, so swapping those two arguments still compiles but binds each field to the
     * other view.
     */
    public CardSummaryBinding(Object _bindingComponent, View _root,
        GridItemImageView leftImage, GridItemImageView rightImage, TextView labelText,
        LinearLayout containerLayout) {
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.labelText = labelText;
        this.containerLayout = containerLayout;
    }
}
