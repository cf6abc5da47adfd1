/*
 * Holds typed references to the views of the series details screen, mapped from a 39-slot array
 * whose slot 0 is the FrameLayout root. The private constructor first casts every slot into its
 * field, with slot 0 also kept as rootLayout, and only then clears the tags, so each field is set
 * before most tags are touched. It then attaches the binding to the root and marks it dirty; the
 * flag methods share mDirtyFlags under the instance lock, and executeBindings clears it without
 * writing any view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Binding of serie_details, the series details screen: the header (poster, name, date, genre,
 * rating, views, seasons, overview), the action buttons, the series' download progress, the season
 * picker with its episodes, the cast, extras and related lists, the ad slots and the container of
 * its native ad, and the resume button of a watched series. favoriteButton and favoriteIcon are
 * the same view.
 */
public final class SerieDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ProgressBar placeholderView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView imageMoviePoster;
    @NonNull
    public final TextView serieName;
    @NonNull
    public final TextView releaseDate;
    @NonNull
    public final LinearLayout genreLayout;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView voteAverageText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final TextView seasonsCount;
    @NonNull
    public final TextView serieOverview;
    @NonNull
    public final Button playButton;
    @NonNull
    public final Button trailerButton;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final Button reportLayout;
    @NonNull
    public final Button backButton;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final SmartMaterialSpinner seasonsSpinner;
    @NonNull
    public final RecyclerView recyclerViewEpisodes;
    @NonNull
    public final RecyclerView castRecyclerView;
    @NonNull
    public final LinearLayout extrasLayout;
    @NonNull
    public final RecyclerView extrasList;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout nativeAdLayout;
    @NonNull
    public final FrameLayout adViewLayout;
    @NonNull
    public final FrameLayout adPlaceholder;
    @NonNull
    public final Button resumeButton;

    public SerieDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/serie_details_0"), slots 1 to 38 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, null));
    }
    /**
     * Slots 1 to 38 must each hold a view of the field's class; a missing tag leaves a null slot,
     * which passes the cast but throws NullPointerException in the setTag block below.
     */
    private SerieDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // nativeAdContainer is the only view untagged right after its cast; the rest wait for the
        // block that follows the assignments.
        this.nativeAdContainer = (FrameLayout) bindings[1];
        this.nativeAdContainer.setTag(null);
        // rootLayout takes slot 0, the root itself, whose tag is cleared at the end through
        // bindings[0] rather than through this field.
        this.rootLayout = (FrameLayout) bindings[0];
        this.placeholderView = (ProgressBar) bindings[2];
        this.contentLayout = (LinearLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.logoImage = (ImageView) bindings[5];
        this.scrollView = (NestedScrollView) bindings[6];
        this.imageMoviePoster = (ImageView) bindings[7];
        this.serieName = (TextView) bindings[8];
        this.releaseDate = (TextView) bindings[9];
        this.genreLayout = (LinearLayout) bindings[10];
        this.genreText = (TextView) bindings[11];
        this.ratingBar = (RatingBar) bindings[12];
        this.ratingText = (TextView) bindings[13];
        this.voteAverageText = (TextView) bindings[14];
        this.viewsText = (TextView) bindings[15];
        this.seasonsCount = (TextView) bindings[16];
        this.serieOverview = (TextView) bindings[17];
        this.playButton = (Button) bindings[18];
        this.trailerButton = (Button) bindings[19];
        this.favoriteButton = (ImageView) bindings[20];
        // Reads slot 20 again, so favoriteIcon gets no setTag call of its own below; clearing
        // favoriteButton's tag covers it.
        this.favoriteIcon = (ImageView) bindings[20];
        this.shareButton = (Button) bindings[21];
        this.reportLayout = (Button) bindings[22];
        this.backButton = (Button) bindings[23];
        this.progressContainer = (LinearLayout) bindings[24];
        this.progressBar = (ProgressBar) bindings[25];
        this.progressText = (TextView) bindings[26];
        // The view tagged binding_27 must be a SmartMaterialSpinner from the imported spinner
        // library, or the cast throws ClassCastException.
        this.seasonsSpinner = (SmartMaterialSpinner) bindings[27];
        this.recyclerViewEpisodes = (RecyclerView) bindings[28];
        this.castRecyclerView = (RecyclerView) bindings[29];
        this.extrasLayout = (LinearLayout) bindings[30];
        this.extrasList = (RecyclerView) bindings[31];
        this.relatedList = (RecyclerView) bindings[32];
        this.emptyView = (TextView) bindings[33];
        this.bannerContainer = (FrameLayout) bindings[34];
        this.nativeAdLayout = (FrameLayout) bindings[35];
        this.adViewLayout = (FrameLayout) bindings[36];
        this.adPlaceholder = (FrameLayout) bindings[37];
        // resumeButton reads slot 38, the last index of the 39-slot array built by the public
        // constructor.
        this.resumeButton = (Button) bindings[38];
        // Removes the binding_N tags so the views carry no mapping tags once bound; every field
        // from slot 2 to 38 is cleared here.
        this.placeholderView.setTag(null);
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        this.logoImage.setTag(null);
        this.scrollView.setTag(null);
        this.imageMoviePoster.setTag(null);
        this.serieName.setTag(null);
        this.releaseDate.setTag(null);
        this.genreLayout.setTag(null);
        this.genreText.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingText.setTag(null);
        this.voteAverageText.setTag(null);
        this.viewsText.setTag(null);
        this.seasonsCount.setTag(null);
        this.serieOverview.setTag(null);
        this.playButton.setTag(null);
        this.trailerButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.shareButton.setTag(null);
        this.reportLayout.setTag(null);
        this.backButton.setTag(null);
        this.progressContainer.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.seasonsSpinner.setTag(null);
        this.recyclerViewEpisodes.setTag(null);
        this.castRecyclerView.setTag(null);
        this.extrasLayout.setTag(null);
        this.extrasList.setTag(null);
        this.relatedList.setTag(null);
        this.emptyView.setTag(null);
        this.bannerContainer.setTag(null);
        this.nativeAdLayout.setTag(null);
        this.adViewLayout.setTag(null);
        this.adPlaceholder.setTag(null);
        this.resumeButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Leaves the flag set to 0x1, so a freshly built binding reports pending bindings until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, so this resets the all-ones start value to just
                // flag 0 without changing what hasPendingBindings reports.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check holds the lock so it sees the latest value written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; any id, including an unknown one, gets true back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no case, no observed field exists and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is all this does; views keep whatever callers wrote into them.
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
