package app.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dialogs.ItemClickListener2;
import app.ui.AppUtils;
import app.ui.profile.RelatedItemBinding;
import media.Movie;

/**
 * The related channels row of the live TV details screen (DispatchObserver kind 17): one tile per
 * channel (poster and name); a tap opens that channel's details screen (ItemClickListener2 kind
 * 15). The owner sets items and context, then notifies; a null list shows as empty.
 */
public final class StreamingListAdapter extends RecyclerView.Adapter<StreamingListAdapter.StreamingViewHolder> {

    public List<Movie> items;
    public Context context;

    @NonNull
    @Override
    public StreamingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamingViewHolder(RelatedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {
        Movie movie = items.get(position);
        holder.binding.title.setText(movie.getName() != null ? movie.getName() : movie.getTitle());
        AppUtils.loadImage(context, holder.binding.coverImage, movie.getPosterPath());
        holder.binding.watchNow.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new ItemClickListener2(15, holder, movie));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** Inner class, so each holder reaches the adapter (and its context) that created it. */
    public final class StreamingViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamingListAdapter adapter = StreamingListAdapter.this;
        public final RelatedItemBinding binding;

        public StreamingViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
