/*
 * Keeps typed references to the twenty tagged views of the live channel screen plus its
 * FrameLayout root, read from a 21-slot array built from the inflated tree. The private
 * constructor casts and untags each slot in tag order, then attaches the binding to the root and
 * marks it dirty. The flag methods share mDirtyFlags under the instance lock, and executeBindings
 * only clears it, so callers fill every view through the fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of streaming_details, the live TV channel screen: header, actions, overview, ad slots, related channels and the container of its native ad. In the callers' names, playButton opens the report sheet and moreButton plays the channel.
 */
public final class StreamingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView genreText;
    @NonNull
    public final android.widget.TextView viewsText;
    @NonNull
    public final android.widget.TextView premiumBadge;
    @NonNull
    public final android.widget.TextView overviewText;
    @NonNull
    public final android.widget.Button moreButton;
    @NonNull
    public final android.widget.ImageButton playButton;
    @NonNull
    public final android.widget.ImageButton favoriteButton;
    @NonNull
    public final android.widget.ImageButton infoButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView streams;
    @NonNull
    public final android.widget.FrameLayout adLayout;
    @NonNull
    public final android.widget.FrameLayout bannerAdLayout;
    @NonNull
    public final android.widget.FrameLayout nativeAdLayout;
    @NonNull
    public final androidx.mediarouter.app.MediaRouteButton mediaRouteButton;
    /** The same view as {@link #favoriteButton}, under the name some callers use. */
    @NonNull
    public final android.widget.ImageButton favoriteIcon;
    /** Shown in place of the related channels when there are none. */
    @NonNull
    public final android.widget.TextView emptyView;

    public StreamingDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/streaming_details_0"), slots 1 to 20 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, null));
    }
    /**
     * A slot left null by a missing tag makes its setTag call throw NullPointerException, and a
     * view of another class fails the cast; slot order follows the binding_N tags.
     */
    private StreamingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nativeAdContainer = (android.widget.FrameLayout) bindings[1];
        this.nativeAdContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[4];
        this.backButton.setTag(null);
        this.posterImage = (android.widget.ImageView) bindings[5];
        this.posterImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.genreText = (android.widget.TextView) bindings[7];
        this.genreText.setTag(null);
        this.viewsText = (android.widget.TextView) bindings[8];
        this.viewsText.setTag(null);
        this.premiumBadge = (android.widget.TextView) bindings[9];
        this.premiumBadge.setTag(null);
        this.overviewText = (android.widget.TextView) bindings[10];
        this.overviewText.setTag(null);
        this.moreButton = (android.widget.Button) bindings[11];
        this.moreButton.setTag(null);
        this.playButton = (android.widget.ImageButton) bindings[12];
        this.playButton.setTag(null);
        this.favoriteButton = (android.widget.ImageButton) bindings[13];
        this.favoriteButton.setTag(null);
        this.infoButton = (android.widget.ImageButton) bindings[14];
        this.infoButton.setTag(null);
        this.streams = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.streams.setTag(null);
        this.adLayout = (android.widget.FrameLayout) bindings[16];
        this.adLayout.setTag(null);
        this.bannerAdLayout = (android.widget.FrameLayout) bindings[17];
        this.bannerAdLayout.setTag(null);
        this.nativeAdLayout = (android.widget.FrameLayout) bindings[18];
        this.nativeAdLayout.setTag(null);
        // The view tagged binding_19 must be an androidx MediaRouteButton, or the cast throws
        // ClassCastException.
        this.mediaRouteButton = (androidx.mediarouter.app.MediaRouteButton) bindings[19];
        this.mediaRouteButton.setTag(null);
        // Copies favoriteButton rather than reading slot 13 again, so it must stay below that
        // assignment; no setTag is needed since that view's tag was cleared above.
        this.favoriteIcon = this.favoriteButton;
        // emptyView takes slot 20, the last of the 21 slots passed to mapBindings.
        this.emptyView = (android.widget.TextView) bindings[20];
        this.emptyView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Sets flag 0 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so replacing the all-ones start value with
                // 0x1 changes nothing hasPendingBindings reports.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so the latest value is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and answers true for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags only; after this hasPendingBindings returns false until the next
        // invalidateAll.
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
