package playerui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.profile.RelatedItemBinding;
import media.Movie;
import repository.ApiService;

/**
 * The titles of the account's list shown in the player: one tile per title (poster and name) with
 * a remove button; a tap on it takes the title off the list on the server (ClickDispatcher kind
 * 13) and RemoveObserver takes the tile out. The owner sets items and context, then notifies.
 */
public final class PlayerMediaAdapter extends RecyclerView.Adapter<PlayerMediaAdapter.MediaViewHolder> {

    public final ApiService repository;
    public List<Movie> items = new ArrayList<>();
    public Context context;

    public PlayerMediaAdapter(ApiService repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new MediaViewHolder(RelatedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Movie movie = items.get(position);
        holder.binding.title.setText(movie.getName() != null ? movie.getName() : movie.getTitle());
        AppUtils.loadImage(context, holder.binding.coverImage, movie.getPosterPath());
        holder.binding.watchNow.setText(R.string.label_delete);
        holder.binding.watchNow.setOnClickListener(new ClickDispatcher(13, holder, movie));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** Takes a removed title's tile out of the list. */
    public void remove(Movie movie) {
        int index = items.indexOf(movie);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Inner class, so each holder reaches the adapter (its repository and list) that created it. */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final PlayerMediaAdapter presenter = PlayerMediaAdapter.this;
        public final RelatedItemBinding binding;

        public MediaViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
