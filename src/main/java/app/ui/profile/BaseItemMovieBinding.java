/*
 * Stores the views of one movie list item so that code built on it reaches the poster, genres,
 * premium label and title without lookups. A subclass finds the views and hands them to the
 * protected constructor, which only keeps them.
 */
package app.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the movie item layout: poster, genres, premium label, title and the root.
 */
public abstract class BaseItemMovieBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemMovieImage;
    @NonNull
    public final TextView mgenres;
    @NonNull
    public final TextView moviePremuim;
    @NonNull
    public final TextView movietitle;
    @NonNull
    public final LinearLayout rootLayout;

    protected BaseItemMovieBinding(Object _bindingComponent, View _root, ImageView itemMovieImage,
        TextView mgenres, TextView moviePremuim, TextView movietitle, LinearLayout rootLayout) {
        // Zero local fields are registered, so no observed field here can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.rootLayout = rootLayout;
    }
}
