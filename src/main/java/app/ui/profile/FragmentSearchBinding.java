/*
 * Looks up the search screen's nineteen tagged views and the root in a single mapBindings pass. It
 * stores each in a final field, clears each tag and attaches itself to the root. Nothing is bound
 * from data: executeBindings writes nothing. Showing or hiding the history, suggestions, results,
 * progress and no-results areas therefore happens only through these fields, and a rebind leaves
 * it untouched.
 */
package app.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_search: the search field in the toolbar, the suggestions and genres shown
 * before a search, and the results list with its header, loader and no-results state.
 */
public final class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout filterBar;
    @NonNull
    public final TextView genresHeader;
    @NonNull
    public final RecyclerView genresList;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final LinearLayout noResultsLayout;
    @NonNull
    public final View resultsDivider;
    @NonNull
    public final LinearLayout resultsHeader;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final ProgressBar searchProgress;
    @NonNull
    public final TextView searchResultsTitle;
    @NonNull
    public final TextView suggestedHeader;
    @NonNull
    public final RecyclerView suggestedList;
    @NonNull
    public final LinearLayout suggestionsLayout;
    @NonNull
    public final Toolbar toolbar;

    public FragmentSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/fragment_search_0"), slots 1 to 19 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, null));
    }
    /**
     * Slot numbers follow the field names in alphabetical order, from bannerContainer at 1 to
     * toolbar at 19. rootLayout is the root in slot 0 rather than a tagged view, and it is
     * assigned after the tagged ones.
     */
    private FragmentSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0);
        this.bannerContainer = (FrameLayout) bindings[1];
        this.bannerContainer.setTag(null);
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.filterBar = (LinearLayout) bindings[4];
        this.filterBar.setTag(null);
        this.genresHeader = (TextView) bindings[5];
        this.genresHeader.setTag(null);
        this.genresList = (RecyclerView) bindings[6];
        this.genresList.setTag(null);
        this.historyLayout = (LinearLayout) bindings[7];
        this.historyLayout.setTag(null);
        this.noResultsLayout = (LinearLayout) bindings[8];
        this.noResultsLayout.setTag(null);
        // The cast is to plain View, so the divider may be any view type in the layout.
        this.resultsDivider = (View) bindings[9];
        this.resultsDivider.setTag(null);
        this.resultsHeader = (LinearLayout) bindings[10];
        this.resultsHeader.setTag(null);
        this.resultsList = (RecyclerView) bindings[11];
        this.resultsList.setTag(null);
        // A wrong view type throws ClassCastException. A slot left empty passes the cast but
        // throws NullPointerException at setTag.
        this.searchInput = (EditText) bindings[12];
        this.searchInput.setTag(null);
        this.searchLayout = (LinearLayout) bindings[13];
        this.searchLayout.setTag(null);
        this.searchProgress = (ProgressBar) bindings[14];
        this.searchProgress.setTag(null);
        this.searchResultsTitle = (TextView) bindings[15];
        this.searchResultsTitle.setTag(null);
        this.suggestedHeader = (TextView) bindings[16];
        this.suggestedHeader.setTag(null);
        this.suggestedList = (RecyclerView) bindings[17];
        this.suggestedList.setTag(null);
        this.suggestionsLayout = (LinearLayout) bindings[18];
        this.suggestionsLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[19];
        this.toolbar.setTag(null);
        // Slot 0 is the layout root, so rootLayout and the root passed in are the same view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variable and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is reported as false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole rebind; the views keep whatever state callers gave them.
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
