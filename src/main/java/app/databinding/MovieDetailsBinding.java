/*
 * Keeps typed references to the twenty-six tagged views of the movie details screen plus its
 * FrameLayout root. Building runs in one pass: the public constructor walks the inflated tree into
 * a 27-slot array, and the private one casts slot N into its field in tag order, clears each tag,
 * attaches the binding to the root and marks it dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock; executeBindings clears it without
 * writing to any view, so all view content is set by callers through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of movie_details, the movie details screen: header, actions, resume bar, overview, related titles and the container of its native ad.
 */
public final class MovieDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageView backdropImage;
    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView overviewText;
    @NonNull
    public final android.widget.Button playButton;
    @NonNull
    public final android.widget.Button trailerButton;
    @NonNull
    public final android.widget.ImageButton favoriteButton;
    @NonNull
    public final android.widget.ImageButton downloadButton;
    @NonNull
    public final android.widget.ImageButton shareButton;
    @NonNull
    public final android.widget.ImageButton reviewButton;
    @NonNull
    public final android.widget.ImageButton commentsButton;
    @NonNull
    public final android.widget.ImageButton reportButton;
    @NonNull
    public final android.widget.LinearLayout resumeLayout;
    @NonNull
    public final android.widget.TextView resumeTitle;
    @NonNull
    public final android.widget.ProgressBar resumeProgressBar;
    @NonNull
    public final android.widget.TextView remainingTimeLabel;
    @NonNull
    public final android.widget.TextView remainingTimeText;
    @NonNull
    public final androidx.mediarouter.app.MediaRouteButton mediaRouteButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;
    @NonNull
    public final android.widget.TextView premiumBadge;

    public MovieDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/movie_details_0"), slots 1 to 26 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, null));
    }
    /**
     * Slot numbers follow the binding_N tags, so a field's index must match its view's tag in the
     * layout; for example mediaRouteButton reads slot 23. A missing tag leaves its slot null and
     * the following setTag throws NullPointerException.
     */
    private MovieDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nativeAdContainer = (android.widget.FrameLayout) bindings[1];
        this.nativeAdContainer.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[4];
        this.backButton.setTag(null);
        this.backdropImage = (android.widget.ImageView) bindings[5];
        this.backdropImage.setTag(null);
        this.posterImage = (android.widget.ImageView) bindings[6];
        this.posterImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[8];
        this.infoText.setTag(null);
        this.overviewText = (android.widget.TextView) bindings[9];
        this.overviewText.setTag(null);
        this.playButton = (android.widget.Button) bindings[10];
        this.playButton.setTag(null);
        this.trailerButton = (android.widget.Button) bindings[11];
        this.trailerButton.setTag(null);
        this.favoriteButton = (android.widget.ImageButton) bindings[12];
        this.favoriteButton.setTag(null);
        this.downloadButton = (android.widget.ImageButton) bindings[13];
        this.downloadButton.setTag(null);
        this.shareButton = (android.widget.ImageButton) bindings[14];
        this.shareButton.setTag(null);
        this.reviewButton = (android.widget.ImageButton) bindings[15];
        this.reviewButton.setTag(null);
        this.commentsButton = (android.widget.ImageButton) bindings[16];
        this.commentsButton.setTag(null);
        this.reportButton = (android.widget.ImageButton) bindings[17];
        this.reportButton.setTag(null);
        this.resumeLayout = (android.widget.LinearLayout) bindings[18];
        this.resumeLayout.setTag(null);
        this.resumeTitle = (android.widget.TextView) bindings[19];
        this.resumeTitle.setTag(null);
        this.resumeProgressBar = (android.widget.ProgressBar) bindings[20];
        this.resumeProgressBar.setTag(null);
        this.remainingTimeLabel = (android.widget.TextView) bindings[21];
        this.remainingTimeLabel.setTag(null);
        this.remainingTimeText = (android.widget.TextView) bindings[22];
        this.remainingTimeText.setTag(null);
        this.mediaRouteButton = (androidx.mediarouter.app.MediaRouteButton) bindings[23];
        this.mediaRouteButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[24];
        this.progressBar.setTag(null);
        this.relatedList = (androidx.recyclerview.widget.RecyclerView) bindings[25];
        this.relatedList.setTag(null);
        // premiumBadge reads the last slot, 26, which is why the array size passed by the public
        // constructor is 27.
        this.premiumBadge = (android.widget.TextView) bindings[26];
        this.premiumBadge.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that the binding can be retrieved from that
        // view afterwards.
        setRootTag(root);
        // Runs after every field is assigned and sets the dirty flag, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, so the initial
                // all-ones value and this 0x1 both mean a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that the value last written by invalidateAll or
            // executeBindings is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value, keeping no reference to either, and answers true for any input.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is listed, so every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind; the next hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
