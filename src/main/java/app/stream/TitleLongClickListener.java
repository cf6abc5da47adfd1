/*
 * Long-pressing a top-ten title shows a short toast with the movie's name, then returns false so
 * the press is not consumed.
 */
package app.stream;

import android.view.View;
import android.widget.Toast;

import media.Movie;

public final class TitleLongClickListener implements android.view.View.OnLongClickListener {
    public final TopTenAdapter.TopTenViewHolder holder;
    public final Movie item;
    public TitleLongClickListener(TopTenAdapter.TopTenViewHolder holder, Movie item) {this.holder = holder; this.item = item;}
    /**
     * The empty-string prefix turns a null name into the text "null" instead of failing.
     */
    @Override public boolean onLongClick(View view) {  Toast.makeText(this.holder.adapter.context, "" +  this.item.getName(), Toast.LENGTH_SHORT).show(); return false;}
}
