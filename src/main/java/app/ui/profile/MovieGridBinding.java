/*
 * Concrete binding for a movie grid cell that maps seven id-located views and the root into an
 * eight-slot array and hands three of them to BaseMovieGridBinding. It tracks one dirty flag, sets
 * it at construction and clears it in executeBindings without touching any view.
 */
package app.ui.profile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnodex.R;
import com.selnodex.util.GridItemImageView;

public final class MovieGridBinding extends BaseMovieGridBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.moviePosition, 4);
        sViewsWithIds.put(R.id.movietitle, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.view_movie_rating, 7);
    }

    public MovieGridBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MovieGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 1 as a FrameLayout, the root at slot 0 as a ConstraintLayout and slot 7 as a
        // TextView; a different view type at any of those ids throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // the remaining bound views are only type-checked
        GridItemImageView movieImage = (GridItemImageView) bindings[2];
        TextView positionText = (TextView) bindings[4];
        TextView premiumText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[5];
        RatingBar ratingBar = (RatingBar) bindings[6];
        ((androidx.constraintlayout.widget.ConstraintLayout) cardMovieHomeRootView).setTag(null);
        // setRootTag records this binding on root, and invalidateAll then leaves one rebind
        // pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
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
