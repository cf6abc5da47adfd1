package app.stream;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ItemClickListener2;
import media.Movie;

/**
 * A row of a mixed list (movies, series, anime): a tap opens the title's screen by its kind
 * (ItemClickListener2 kind 4).
 */
public class StreamHolder extends RecyclerView.ViewHolder {

    public final Context context;

    public StreamHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    public void bind(Movie movie) {
        itemView.setOnClickListener(new ItemClickListener2(4, this, movie));
    }
}
