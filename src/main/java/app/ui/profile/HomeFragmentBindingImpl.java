/*
 * Connects a home layout to the typed fields of HomeFragmentBinding. The layout has a drawer root
 * holding an app bar, scrolling content, many lists and an included nav header. The public
 * constructor has mapBindings walk the inflated tree into a 101-slot array. The private
 * constructor casts each slot to its field's type, clears the lookup tags and registers the nav
 * header as a child binding. No view is written here: the dirty flags only record a full
 * invalidation (0x2) or a change reported by the header (0x1), and executeBindings clears them and
 * runs the header's pending bindings.
 */
package app.ui.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selnodex.R;

/**
 * The HomeFragmentBinding for a view inflated from fragment_home. Each view carries binding_N, N
 * its place among the constructor's view parameters; the drawer is the root, and the included
 * nav header is bound as a child binding whose dirty state, pending checks, lifecycle owner and
 * execution this binding forwards.
 */
public final class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Describes one include: the parent view in slot 3, the layout name nav_header, the child
     * binding's slot 64 and its layout resource; 101 is the slot count, the same size passed to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The nav header is included inside the app bar (slot 3); its binding goes to slot 64.
        sIncludes = new ViewDataBinding.IncludedLayouts(101);
        sIncludes.setIncludes(3, new String[]{"nav_header"},
            new int[]{64}, new int[]{R.layout.nav_header});
        // Null means no view is looked up by its android:id, so every bound view is found through
        // its binding_N tag.
        sViewsWithIds = null;
    }

    /**
     * Takes an already inflated root; mapBindings puts the root in slot 0, each view tagged
     * binding_N in slot N, and, guided by sIncludes, creates the nav header's binding in slot 64.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real class of the view in that slot, or it throws
     * ClassCastException; the order of the arguments follows the base constructor's parameter
     * list, not the slot numbers.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 stays empty: the drawer, twelfth view parameter, is the root in slot 0. Slot 57
        // too: the top-10 row is one view under two names, resultsList (where home sets its
        // adapter) and relatedList (what its observer shows or hides), in slot 97. Slot 92 too:
        // the loader is one view under two names, loadingBar (shown while home loads) and
        // progressBar (hidden when the rows arrive), in slot 34.
        super(bindingComponent, root
            , (com.selnodex.util.GridItemImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selnodex.util.GridItemImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (me.relex.circleindicator.CircleIndicator2) bindings[16]
            , (com.selnodex.util.GridItemImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (com.selnodex.util.GridItemImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.navigation.NavigationView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (com.selnodex.util.GridItemImageView) bindings[33]
            , (android.widget.ProgressBar) bindings[34]
            , (com.selnodex.util.GridItemImageView) bindings[35]
            , (android.widget.Button) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.core.widget.NestedScrollView) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[62]
            , (com.selnodex.util.GridItemImageView) bindings[63]
            , (app.ui.profile.NavHeaderBinding) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (com.selnodex.util.GridItemImageView) bindings[66]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[68]
            , (android.view.View) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (android.widget.FrameLayout) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[93]
            , (android.widget.LinearLayout) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (androidx.recyclerview.widget.RecyclerView) bindings[100]
            );
        // The binding_N tags were needed only by mapBindings to place each view, so each stored
        // view gets its tag cleared here.
        this.backgroundImage.setTag(null);
        this.logoImage.setTag(null);
        this.appBar.setTag(null);
        this.contentFrame.setTag(null);
        this.recyclerView.setTag(null);
        this.posterImage.setTag(null);
        this.headerLayout.setTag(null);
        this.searchIcon.setTag(null);
        this.toolbarLayout.setTag(null);
        this.titleText.setTag(null);
        this.menuIcon.setTag(null);
        // drawerLayout is the root, so this clears the layout tag mapBindings matched the root by.
        this.drawerLayout.setTag(null);
        this.notificationIcon.setTag(null);
        this.adContainer.setTag(null);
        this.bannerContainer.setTag(null);
        this.pageIndicator.setTag(null);
        this.bannerImage.setTag(null);
        this.genresLayout.setTag(null);
        this.castLayout.setTag(null);
        this.trailerLayout.setTag(null);
        this.reviewsLayout.setTag(null);
        this.similarLayout.setTag(null);
        this.favoritesLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.ratingText.setTag(null);
        this.playerContainer.setTag(null);
        this.coverImage.setTag(null);
        this.infoLayout.setTag(null);
        this.navigationView.setTag(null);
        this.closeIcon.setTag(null);
        this.downloadLayout.setTag(null);
        this.offlineLayout.setTag(null);
        this.detailImage.setTag(null);
        this.loadingBar.setTag(null);
        this.thumbnailImage.setTag(null);
        this.retryButton.setTag(null);
        this.episodesList.setTag(null);
        this.seasonLayout.setTag(null);
        this.castList.setTag(null);
        this.genreList.setTag(null);
        this.similarList.setTag(null);
        this.reviewsList.setTag(null);
        this.trailerList.setTag(null);
        this.peopleLayout.setTag(null);
        this.peopleList.setTag(null);
        this.moviesList.setTag(null);
        this.seriesList.setTag(null);
        this.topList.setTag(null);
        this.newList.setTag(null);
        this.emptyLayout.setTag(null);
        this.popularList.setTag(null);
        this.progressLayout.setTag(null);
        this.historyList.setTag(null);
        this.errorLayout.setTag(null);
        this.favList.setTag(null);
        this.searchLayout.setTag(null);
        this.resultsList.setTag(null);
        this.footerLayout.setTag(null);
        this.suggestionList.setTag(null);
        this.scrollView.setTag(null);
        this.fabIcon.setTag(null);
        this.swipeRefresh.setTag(null);
        this.headerImage.setTag(null);
        this.avatarIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.overlayFrame.setTag(null);
        this.dialogFrame.setTag(null);
        this.continueWatchingDivider.setTag(null);
        this.continueWatchingHeader.setTag(null);
        this.continueWatchingLayout.setTag(null);
        this.continueWatchingList.setTag(null);
        this.continueWatchingRecycler.setTag(null);
        this.continueWatchingSection.setTag(null);
        this.continueWatchingTitle.setTag(null);
        this.featuredLayout.setTag(null);
        this.genreHeader.setTag(null);
        this.latestAnimeEpisodesRecycler.setTag(null);
        this.latestAnimeEpisodesTitle.setTag(null);
        this.latestEpisodesRecycler.setTag(null);
        this.latestEpisodesTitle.setTag(null);
        this.latestRecycler.setTag(null);
        this.latestTitle.setTag(null);
        this.liveList.setTag(null);
        this.liveTitle.setTag(null);
        this.liveTvRecycler.setTag(null);
        this.liveTvTitle.setTag(null);
        this.mainList.setTag(null);
        this.nativeAdContainer.setTag(null);
        this.popularRecycler.setTag(null);
        this.popularTitle.setTag(null);
        // progressBar is the same ProgressBar as loadingBar, so this second clear changes nothing.
        this.progressBar.setTag(null);
        this.recentsHeader.setTag(null);
        this.recentsSection.setTag(null);
        this.recommendedRecycler.setTag(null);
        this.recommendedTitle.setTag(null);
        // relatedList is the same RecyclerView as resultsList, already cleared above.
        this.relatedList.setTag(null);
        this.relatedTitle.setTag(null);
        this.thisWeekLabel.setTag(null);
        this.thisWeekList.setTag(null);
        // Registers the child so its changes arrive in onFieldChange with local field id 0.
        setContainedBinding(this.navHeader);
        // Stores this binding on the root view so the library can return it for that view later
        // instead of binding again.
        setRootTag(root);
        // Runs last because invalidateAll touches navHeader; it replaces the all-ones initial
        // flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Marks this binding and the nav header fully dirty and asks for a rebind; after it,
     * hasPendingBindings is true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // The flags are read and written only inside synchronized(this), the same lock
        // onChangeNavHeader and executeBindings take.
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 from the header is replaced by 0x2, and since
                // both are nonzero the pending state is kept.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it must be invalidated separately or its views would
        // not be rebound.
        navHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either this binding's flags or the child's are set; for example, own flags 0 with
     * a header change pending still gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only when this binding's own flags are clear, and outside the lock.
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the included header is tied to the same lifecycle as this binding; the
     * super call comes first so both end up holding the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is navHeader, the only observed field, registered by setContainedBinding; any
     * other id returns false, which tells the base class that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeader((app.ui.profile.NavHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id the library uses for a change to the whole object, sets bit 0x1; a
     * change to one named field of the header returns false and leaves the flags alone.
     */
    private boolean onChangeNavHeader(app.ui.profile.NavHeaderBinding NavHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes no views of its own. It clears the flags under the lock first, so a change reported
     * while the header runs sets a new bit instead of being wiped, then runs the header's pending
     * bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
