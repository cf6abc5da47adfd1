package genres;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ClickHandler;

/**
 * A list of genres, one name a row; a tap on a row hands its genre to the callback
 * (ClickHandler kind 2; DetailsClickListener kind 2 does the same).
 */
public class GenreList extends RecyclerView.Adapter<GenreList.ViewHolder> {

    /** Told which genre was picked (DetailsClickListener kind 2 calls it by this name). */
    public interface GenreListener {
        void onGenreSelected(GenreItem genre);
    }

    /** Told which genre was picked (ClickHandler kind 2). */
    public interface GenreCallback extends GenreListener {
    }

    public final List<GenreItem> items = new ArrayList<>();
    public GenreCallback callback;

    public GenreList(GenreCallback callback) {
        this.callback = callback;
    }

    public void setItems(List<GenreItem> genres) {
        items.clear();
        if (genres != null) {
            items.addAll(genres);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GenreItem genre = items.get(position);
        holder.name.setText(genre.getName());
        holder.itemView.setOnClickListener(new ClickHandler(2, callback, genre));
    }

    @Override
    public int getItemViewType(int position) {
        return ViewHolder.VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row: the genre's name. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /** The list has a single kind of row. */
        public static final int VIEW_TYPE = 0;

        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(android.R.id.text1);
        }
    }
}
