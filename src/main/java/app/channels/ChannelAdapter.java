package app.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import java.util.List;

import app.dialogs.ActionClickListener3;
import app.stream.StreamSettings;
import app.ui.profile.RowDiscoverBinding;
import networks.ChannelItem;
import repository.ApiService;

/**
 * The home "networks" row: one tile per TV network. A tap opens a full-screen dialog with the
 * network's titles, paged through selectedId into the shared card grid (gridAdapter). The owner
 * sets items and activity, then notifies; a null list shows as empty.
 */
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {

    /** Pages of 12 titles, no placeholders. */
    public static final PagedList.Config PAGING = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public final ApiService repository;
    public final PagedListAdapter gridAdapter;
    /** gridAdapter, under the name the grid's binder (DataLoadObserver) reads it by. */
    public final PagedListAdapter adapter;
    /** The id of the network whose titles the dialog pages. */
    public final MutableLiveData<String> selectedId = new MutableLiveData<>();
    /** selectedId, under the name ClickDispatcher kind 6 reads it by. */
    public final MutableLiveData<String> selectedGenre = selectedId;

    public List<ChannelItem> items;
    public FragmentActivity activity;
    /** The screen the dialog opens on: the activity once set, else the list's own context. */
    public Context context;

    public ChannelAdapter(ApiService repository, StreamSettings gridAdapter) {
        this.repository = repository;
        this.gridAdapter = gridAdapter;
        this.adapter = gridAdapter;
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = this.activity != null ? this.activity : parent.getContext();
        RowDiscoverBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_discover_style, parent, false, null);
        return new ChannelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        ChannelItem channel = this.items.get(position);
        holder.binding.title.setText(channel.getName());
        holder.binding.image.setImageResource(R.drawable.discover_placeholder);
        holder.binding.card.setOnClickListener(new ActionClickListener3(8, holder, channel));
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ChannelAdapter outer = ChannelAdapter.this;
        /** The same adapter, under the name the dialog's grid observer reads it by. */
        public final ChannelAdapter adapter = ChannelAdapter.this;
        public final RowDiscoverBinding binding;

        public ChannelViewHolder(RowDiscoverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
