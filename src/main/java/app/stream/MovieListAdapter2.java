/*
 * A RecyclerView adapter that shows a list of Movie items as cards, each with a label, name,
 * badge, poster and caption. The item count is zero while items is null, and the adapter's context
 * is used to load posters when binding. Click and long-click listeners are picked by the item's
 * type string, so "movie", "anime" and "serie" each get their own listener pair. Every row uses a
 * single layout, inflated through data binding.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import app.ui.AppUtils;
import app.ui.profile.RowItemBinding;
import app.dialogs.DetailsActionListener;
import app.dialogs.SwitchClickListener;
import app.listeners.MultiActionClickListener;
import media.Movie;

import java.util.List;

public final class MovieListAdapter2 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Assigned from outside the adapter. getItemCount treats null as empty, while onBindViewHolder
     * reads it directly.
     */
    public List<Movie> items;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final MovieListAdapter2 outer = MovieListAdapter2.this;
        public final RowItemBinding binding;

        public ItemViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MovieListAdapter2() {
    }

    public final int getItemCount() {
        List<Movie> list = this.items;
        return list != null ? list.size() : 0;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        MovieListAdapter2 outer = MovieListAdapter2.this;
        // Position i stays below the size reported by getItemCount.
        Movie movie = outer.items.get(i);
        String title = movie.getLabel();
        RowItemBinding binding = (RowItemBinding) holder.binding;
        // A null label hides the view. A non-null label makes it visible again.
        if (title != null) {
            binding.label.setVisibility(View.VISIBLE);
            binding.label.setText(movie.getLabel());
        } else {
            binding.label.setVisibility(View.GONE);
        }
        String type = movie.getType();
        // Only the three types shown set the name and the listeners. Any other type leaves the
        // name and listeners from this recycled holder's earlier bind.
        switch (type) {
            case "movie":
                binding.card.setOnLongClickListener(new MovieLongClickListener(holder, movie, 0));
                binding.card.setOnClickListener(new MultiActionClickListener(2, holder, movie));
                binding.name.setText(movie.getName());
                break;
            case "anime":
                binding.name.setText(movie.getName());
                binding.card.setOnLongClickListener(new AnimeLongClickListener(holder, movie, 0));
                binding.card.setOnClickListener(new DetailsActionListener(2, holder, movie));
                break;
            case "serie":
                binding.name.setText(movie.getName());
                binding.card.setOnLongClickListener(new SerieLongClickListener(holder, movie, 0));
                binding.card.setOnClickListener(new SwitchClickListener(2, holder, movie));
                break;
               }

        // Only a badge value of 1 shows the badge. Every other value hides it, which also resets a
        // recycled view.
        if (movie.getBadge() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        AppUtils.loadImage(outer.context, binding.image, movie.getPosterPath());
        binding.caption.setText(movie.getCaption());
    }

    /**
     * The view type i is not used because every row shares one layout. The attach flag is false
     * because RecyclerView adds the row view to the parent itself.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        int flag = RowItemBinding.defaultFlag;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        return new ItemViewHolder((RowItemBinding) ViewDataBinding.inflateInternal(layoutInflaterFrom, R.layout.row_item_choosed, viewGroup, false, null));
    }
}
