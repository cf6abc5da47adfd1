/*
 * Holds typed references to the views of the anime details layout. The constructor pulls them out
 * of the array that mapBindings fills from the layout's tagged views. The binding declares no
 * variables or observed fields, so binding only clears a dirty flag. invalidateAll sets that flag
 * and requests a rebind, and executeBindings clears it again, which is what hasPendingBindings
 * reports. The screen's own code sets each view's content directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of anime_details, the anime details screen: cover, texts, season picker and episode list,
 * the action buttons, the resume pane, cast and related rows, and the ad containers. favoriteImage
 * is favoriteButton and castList is castRecyclerView, under the names their callers use.
 */
public final class AnimeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView seasonsCountText;
    @NonNull
    public final SmartMaterialSpinner seasonsSpinner;
    @NonNull
    public final TextView releaseYearText;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final RecyclerView castRecyclerView;
    @NonNull
    public final TextView voteText;
    @NonNull
    public final LinearLayout switchButton;
    @NonNull
    public final LinearLayout actionButton;
    @NonNull
    public final LinearLayout relatedLayout;
    @NonNull
    public final RecyclerView relateds;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout adPlaceholder;
    @NonNull
    public final LinearLayout detailsActionButton;
    @NonNull
    public final LinearLayout detailsButton;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout dispatchButton;
    @NonNull
    public final LinearLayout itemButton;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button playButton;
    @NonNull
    public final RecyclerView episodesRecyclerView;
    @NonNull
    public final MediaRouteButton castButton;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final RecyclerView castList;

    /**
     * Java requires this(...) to come first, so the bindings array is built in the call itself and
     * handed to the private constructor that assigns the final fields.
     */
    public AnimeDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/anime_details_0"), slots 1 to 39 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, null));
    }
    /**
     * Each cast fixes the type the layout must use for that slot: a view of another type throws
     * ClassCastException here. A slot left null fails at its setTag call.
     */
    private AnimeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of zero means no observable fields are tracked, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.nativeAdContainer = (FrameLayout) bindings[1];
        // Clearing the binding tag once the view is found leaves each view's tag free for other
        // code. Every mapped view gets the same step.
        this.nativeAdContainer.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.seasonsCountText = (TextView) bindings[4];
        this.seasonsCountText.setTag(null);
        this.seasonsSpinner = (SmartMaterialSpinner) bindings[5];
        this.seasonsSpinner.setTag(null);
        this.releaseYearText = (TextView) bindings[6];
        this.releaseYearText.setTag(null);
        this.overviewText = (TextView) bindings[7];
        this.overviewText.setTag(null);
        this.ratingText = (TextView) bindings[8];
        this.ratingText.setTag(null);
        this.ratingBar = (RatingBar) bindings[9];
        this.ratingBar.setTag(null);
        this.genreText = (TextView) bindings[10];
        this.genreText.setTag(null);
        this.backButton = (TextView) bindings[11];
        this.backButton.setTag(null);
        this.viewsText = (TextView) bindings[12];
        this.viewsText.setTag(null);
        this.castRecyclerView = (RecyclerView) bindings[13];
        this.castRecyclerView.setTag(null);
        this.voteText = (TextView) bindings[14];
        this.voteText.setTag(null);
        this.switchButton = (LinearLayout) bindings[15];
        this.switchButton.setTag(null);
        this.actionButton = (LinearLayout) bindings[16];
        this.actionButton.setTag(null);
        this.relatedLayout = (LinearLayout) bindings[17];
        this.relatedLayout.setTag(null);
        this.relateds = (RecyclerView) bindings[18];
        this.relateds.setTag(null);
        this.emptyView = (TextView) bindings[19];
        this.emptyView.setTag(null);
        this.adContainer = (FrameLayout) bindings[20];
        this.adContainer.setTag(null);
        this.bannerContainer = (FrameLayout) bindings[21];
        this.bannerContainer.setTag(null);
        this.adPlaceholder = (FrameLayout) bindings[22];
        this.adPlaceholder.setTag(null);
        this.detailsActionButton = (LinearLayout) bindings[23];
        this.detailsActionButton.setTag(null);
        this.detailsButton = (LinearLayout) bindings[24];
        this.detailsButton.setTag(null);
        this.favoriteButton = (ImageView) bindings[25];
        this.favoriteButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[26];
        this.scrollView.setTag(null);
        this.toolbar = (Toolbar) bindings[27];
        this.toolbar.setTag(null);
        this.toolbarTitle = (TextView) bindings[28];
        this.toolbarTitle.setTag(null);
        this.appBar = (AppBarLayout) bindings[29];
        this.appBar.setTag(null);
        this.dispatchButton = (LinearLayout) bindings[30];
        this.dispatchButton.setTag(null);
        this.itemButton = (LinearLayout) bindings[31];
        this.itemButton.setTag(null);
        this.progressContainer = (LinearLayout) bindings[32];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[33];
        this.progressBar.setTag(null);
        this.progressText = (TextView) bindings[34];
        this.progressText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[35];
        this.contentLayout.setTag(null);
        this.title = (TextView) bindings[36];
        this.title.setTag(null);
        this.playButton = (Button) bindings[37];
        this.playButton.setTag(null);
        this.episodesRecyclerView = (RecyclerView) bindings[38];
        this.episodesRecyclerView.setTag(null);
        this.castButton = (MediaRouteButton) bindings[39];
        this.castButton.setTag(null);
        // These aliases are the same objects as favoriteButton and castRecyclerView, so a change
        // through one name shows through the other.
        this.favoriteImage = this.favoriteButton;
        this.castList = this.castRecyclerView;
        // The root's tag is cleared last, then setRootTag stores this binding on the root so it
        // can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the rebind it requests never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in the mapping, so any invalidation marks the whole
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable as set and keeps none, since the binding has no variable fields to
     * store it in.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is no case to handle, so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Binding only clears the flags, so hasPendingBindings turns false; no view is touched
        // here.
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
