package search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.profile.RowDiscoverBinding;

import java.util.List;

import app.stream.ActionClickListener2;
import app.stream.StreamSettings;
import genres.GenreItem;
import repository.ApiService;

/**
 * Adapter for the genre grid. Each cell shows a genre's name and image and opens that genre on
 * click.
 */
public final class SearchAdapter extends RecyclerView.h_2 {
    public final ApiService settings;
    public final StreamSettings config;

    public List<GenreItem> items;
    public final p0_2<String> queryLiveData;
    public Context context;

    public final class ViewHolder extends RecyclerView.f0_2 {
        public final x4.a0_2.b_2 spacingConfig;

        public final RowDiscoverBinding binding;

        public ViewHolder(RowDiscoverBinding binding) {
            super(binding.getRoot());
            // Every holder builds its own spacingConfig with the same fixed values of 12.
            x4.a0_2.b_2.a_2 builder = new x4.a0_2.b_2.a_2();
            builder.d = true;
            builder.b(12);
            builder.b = 12;
            builder.c = 12;
            this.spacingConfig = builder.a();
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // items stays null until a list is assigned, and the grid shows nothing until then.
        if (this.items == null) return 0;
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.f0_2 holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SearchAdapter searchAdapter = this;
        // No null check is needed here, because getItemCount returns 0 while items is null.
        final GenreItem genreItem = searchAdapter.items.get(position);
        viewHolder.binding.title.setText(genreItem.getName());
        // context must be assigned before binding, since the constructor leaves it null. The
        // placeholder shows until the image loads.
        androidx.appcompat.widget.o_2.h0(searchAdapter.context).j().L(genreItem.getImage()).l().t(com.selnodex.R.drawable.discover_placeholder)
                .i(r7.l_2.a).J(viewHolder.binding.image);
        viewHolder.binding.card.setOnClickListener(new ActionClickListener2(10, viewHolder, genreItem));
    }

    @Override
    public final RecyclerView.f0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(
                (RowDiscoverBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        com.selnodex.R.layout.row_discover_style, viewGroup, false, null));
    }

    public SearchAdapter(ApiService progressBarService, StreamSettings settings) {
        this.queryLiveData = new p0_2<>();
        new p0_2<>();
        // Parameters and fields cross over: progressBarService is stored in settings, and settings
        // in config.
        this.settings = progressBarService;
        this.config = settings;
    }
}
