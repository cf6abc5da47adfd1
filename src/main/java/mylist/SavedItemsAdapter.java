package mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ClickDispatcher;
import app.ui.profile.RelatedItemBinding;
import models.MovieEntry;
import repository.ApiService;

/**
 * The titles kept in a list on the account: one row per entry with a delete button; a tap on it
 * deletes the entry on the server (ClickDispatcher kind 12) and DeleteResultObserver takes the row
 * out. The owner sets items and context, then notifies; a null list shows as empty.
 */
public final class SavedItemsAdapter extends RecyclerView.Adapter<SavedItemsAdapter.SavedItemViewHolder> {

    public final ApiService repository;
    public List<MovieEntry> items = new ArrayList<>();
    public Context context;

    public SavedItemsAdapter(ApiService repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public SavedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new SavedItemViewHolder(RelatedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SavedItemViewHolder holder, int position) {
        MovieEntry entry = items.get(position);
        holder.binding.title.setText(entry.getId());
        holder.binding.coverImage.setVisibility(View.GONE);
        holder.binding.watchNow.setText(R.string.label_delete);
        holder.binding.watchNow.setOnClickListener(new ClickDispatcher(12, holder, entry));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** Takes a deleted entry's row out of the list. */
    public void remove(MovieEntry entry) {
        int index = items.indexOf(entry);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Inner class, so each holder reaches the adapter (its repository and list) that created it. */
    public final class SavedItemViewHolder extends RecyclerView.ViewHolder {
        public final SavedItemsAdapter presenter = SavedItemsAdapter.this;
        public final RelatedItemBinding binding;

        public SavedItemViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The entry this row shows now, or null once the row has left the list. */
        public MovieEntry entry() {
            int position = getAdapterPosition();
            return position != RecyclerView.NO_POSITION && position < items.size() ? items.get(position) : null;
        }
    }
}
