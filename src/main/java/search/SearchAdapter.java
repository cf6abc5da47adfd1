/*
 * Binds a list of GenreItem to the cards of the search screen's genre grid. Each card shows the
 * genre's name and image and routes a tap to ActionClickListener2 with kind 10, the holder and the
 * genre. The item count follows items, which stays null until assigned and is counted as empty
 * until then. The constructor stores the ApiService, the StreamSettings and one MutableLiveData
 * each in two fields, so other code can reach them by either name.
 */
package search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.profile.RowDiscoverBinding;

import java.util.List;

import app.stream.ActionClickListener2;
import app.stream.StreamSettings;
import genres.GenreItem;
import repository.ApiService;

public final class SearchAdapter extends RecyclerView.Adapter {
    public final ApiService settings;
    public final StreamSettings config;

    /**
     * Null until set from outside, and getItemCount treats null as zero items. onBindViewHolder
     * reads this list without a check and is only called for positions below that count.
     */
    public List<GenreItem> items;
    public final MutableLiveData<String> queryLiveData;
    /**
     * Must be set before the first bind, because Glide.with is called with it.
     */
    public Context context;
    /** The id of the genre whose titles the genre dialog pages (queryLiveData under its other name). */
    public final MutableLiveData<String> genreId;
    /** The paged card grid the genre dialog shows (config under its other name). */
    public final StreamSettings moviesAdapter;
    /** The repository (settings under its other name) the history removal task acts through. */
    public final ApiService mediaRepository;
    /** The history record the removal task (TaggedTask's default kind) removes. */
    public h9.AnimeItem selectedMedia;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /** Read by the dialogs' close listener to load this class; its value is not used. */
        public static final int itemSpacing = 0;
        /**
         * Paging configuration with placeholders on and a page size, prefetch distance and initial
         * load hint of 12 each. The first load asks for 12 items, and another page is requested
         * when an access comes within 12 items of the loaded edge.
         */
        public final androidx.paging.PagedList.Config spacingConfig;
        public final SearchAdapter outer = SearchAdapter.this;
        public final SearchAdapter this$0 = SearchAdapter.this;

        public final RowDiscoverBinding binding;

        public ViewHolder(RowDiscoverBinding binding) {
            super(binding.getRoot());
            androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder();
            builder.setEnablePlaceholders(true);
            builder.setPageSize(12);
            builder.setPrefetchDistance(12);
            builder.setInitialLoadSizeHint(12);
            this.spacingConfig = builder.build();
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        if (this.items == null) return 0;
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SearchAdapter searchAdapter = this;
        final GenreItem genreItem = searchAdapter.items.get(position);
        viewHolder.binding.title.setText(genreItem.getName());
        // Disk cache strategy ALL keeps both the source and the transformed image, so a card that
        // scrolls back into view can be served from disk.
        com.bumptech.glide.Glide.with(searchAdapter.context).asDrawable().load(genreItem.getImage()).centerCrop().placeholder(com.selnodex.R.drawable.discover_placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(viewHolder.binding.image);
        viewHolder.binding.card.setOnClickListener(new ActionClickListener2(10, viewHolder, genreItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(
                (RowDiscoverBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        com.selnodex.R.layout.row_discover_style, viewGroup, false, null));
    }

    public SearchAdapter(ApiService progressBarService, StreamSettings settings) {
        this.queryLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        this.settings = progressBarService;
        this.config = settings;
        this.genreId = this.queryLiveData;
        this.moviesAdapter = settings;
        this.mediaRepository = progressBarService;
    }
}
