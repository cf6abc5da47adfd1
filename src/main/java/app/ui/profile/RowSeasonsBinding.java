/*
 * Typed holder of the nine views of an episode row, made by inflating row_seasons through the data
 * binding library. inflate asks ViewDataBinding.inflateInternal for the layout, and the library
 * returns RowSeasonsBindingImpl, which finds each view and passes it to the protected constructor
 * to store in a final field. Callers read the fields directly to fill the row and attach
 * listeners, and the class holds no data variables.
 */
package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnodex.R;

/**
 * Views of row_seasons, an episode row of a season: still, title and overview, the download
 * button with its progress, the more-actions button and the anchor of the cast queue menu.
 */
public abstract class RowSeasonsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView castAnchor;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final ProgressBar downloadProgress;
    @NonNull
    public final TextView downloadProgressText;
    @NonNull
    public final ImageView episodeImage;
    @NonNull
    public final LinearLayout episodeLayout;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final ImageView moreButton;

    protected RowSeasonsBinding(Object _bindingComponent, View _root,
        ImageView castAnchor, ImageView downloadButton, ProgressBar downloadProgress,
        TextView downloadProgressText, ImageView episodeImage, LinearLayout episodeLayout,
        TextView episodeOverview, TextView episodeTitle, ImageView moreButton) {
        // The 0 is the count of observable local fields: the layout observes none, so no field
        // change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.castAnchor = castAnchor;
        this.downloadButton = downloadButton;
        this.downloadProgress = downloadProgress;
        this.downloadProgressText = downloadProgressText;
        this.episodeImage = episodeImage;
        this.episodeLayout = episodeLayout;
        this.episodeOverview = episodeOverview;
        this.episodeTitle = episodeTitle;
        this.moreButton = moreButton;
    }

    /**
     * Inflates row_seasons; root supplies the layout parameters and, if attachToRoot, the parent.
     */
    @NonNull
    public static RowSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // A null binding component makes the library use its default one, and the cast holds
        // because row_seasons maps to RowSeasonsBindingImpl.
        return (RowSeasonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_seasons, root,
            attachToRoot, null);
    }
}
