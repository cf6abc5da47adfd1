/*
 * On a long press, shows a short toast with the movie's info, using the context of the adapter
 * that owns the holder.
 */
package app.stream;

import android.view.View;
import android.widget.Toast;

import media.Movie;

public final class TitleToastLongClickListener implements View.OnLongClickListener {
    public final TypedMediaAdapter.TypedViewHolder adapter;
    public final Movie movie;

    public TitleToastLongClickListener(TypedMediaAdapter.TypedViewHolder typedViewHolder, Movie movie) {
        this.adapter = typedViewHolder;
        this.movie = movie;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(
                adapter.owner.context,
                "" + movie.getInfo(),
                Toast.LENGTH_SHORT
        ).show();
        // Returning false leaves the long press unconsumed for the view.
        return false;
    }
}
