package app.favourites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import java.util.List;

import app.stream.DetailsOpener;
import app.ui.AppUtils;
import app.ui.profile.CardSummaryBinding;
import media.Movie;

/**
 * The titles kept on the signed-in account (ContinueItem.getMedias), one card each (name and
 * poster); a tap opens the title's details screen. items and activity are assigned by the list's
 * observer (ObserverRouter kind 5) before it notifies; a null list shows as empty.
 */
public final class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.ViewHolder> {

    public List<Movie> items;
    public FragmentActivity activity;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardSummaryBinding binding = (CardSummaryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_show_streaming_home, parent, false, null);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Movie movie = items.get(position);
        holder.binding.labelText.setText(movie.getName() != null ? movie.getName() : movie.getTitle());
        holder.binding.leftImage.setVisibility(View.GONE);
        AppUtils.loadImage(activity != null ? activity : holder.itemView.getContext(), holder.binding.rightImage, movie.getPosterPath());
        holder.binding.containerLayout.setOnClickListener(new DetailsOpener(holder.itemView.getContext(), movie));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final CardSummaryBinding binding;

        public ViewHolder(CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
