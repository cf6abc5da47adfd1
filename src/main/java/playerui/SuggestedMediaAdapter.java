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
import app.managers.DownloadManager;
import app.ui.AppUtils;
import app.ui.profile.RelatedItemBinding;
import media.Movie;
import repository.ApiService;

/**
 * Titles suggested in the player: one tile per title (poster and name) with an "add to my list"
 * button; a tap on it adds the title to the account's list with the user's token (ClickDispatcher
 * kind 15), and ToggleResultObserver tells the outcome. The owner sets items and context, then
 * notifies.
 */
public final class SuggestedMediaAdapter extends RecyclerView.Adapter<SuggestedMediaAdapter.SuggestionViewHolder> {

    public final ApiService repository;
    /** The signed-in user's token store. */
    public final DownloadManager tokenManager;
    public List<Movie> items = new ArrayList<>();
    public Context context;

    public SuggestedMediaAdapter(ApiService repository, DownloadManager tokenManager) {
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    @NonNull
    @Override
    public SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new SuggestionViewHolder(RelatedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {
        Movie movie = items.get(position);
        holder.movie = movie;
        holder.binding.title.setText(movie.getName() != null ? movie.getName() : movie.getTitle());
        AppUtils.loadImage(context, holder.binding.coverImage, movie.getPosterPath());
        holder.binding.watchNow.setText(R.string.add_to_my_list_player);
        holder.binding.watchNow.setOnClickListener(new ClickDispatcher(15, holder, movie));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** Inner class, so each holder reaches the adapter (its repository and token) that created it. */
    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final SuggestedMediaAdapter presenter = SuggestedMediaAdapter.this;
        public final RelatedItemBinding binding;
        /** The title the tile shows now. */
        public Movie movie;

        public SuggestionViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
