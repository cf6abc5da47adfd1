package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ObserverRouter;
import app.dialogs.SwitchClickListener;
import app.managers.ProfilePreferences;
import app.stream.ActionClickListener2;
import app.ui.profile.ItemHistoryBinding;
import repository.ApiService;

import com.selnodex.R;

import h9.AnimeItem;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The watch-history list: one row per record of the local history, with the resume progress the
 * device kept for it. items and activity are assigned by ListFragment's observer (ObserverDispatcher
 * kind 1) before notifyDataSetChanged.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public List<AnimeItem> items;
    public FragmentActivity activity;
    public Context context;

    public final ApiService repository;
    /** The same repository, under the name the removal task uses. */
    public final ApiService mediaRepository;
    public final ProfilePreferences authManager;

    /** The record a removal acts on (TaggedTask kind 2). */
    public AnimeItem selectedMedia;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Shared by every row: opens a record on click, asks to delete it on long click. */
    public final HistoryItemClickHandler clickHandler = new HistoryItemClickHandler(this);

    public HistoryAdapter(ApiService repository, ProfilePreferences authManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.authManager = authManager;
    }

    @Override
    public int getItemCount() {
        List<AnimeItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemHistoryBinding binding = (ItemHistoryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_history, parent, false, null);
        return new HistoryViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        AnimeItem item = items.get(position);
        ItemHistoryBinding binding = holder.binding;

        // The progress row stays hidden until a resume point of this device is found.
        binding.progressLayout.setVisibility(android.view.View.GONE);
        binding.timeRemaining.setVisibility(android.view.View.VISIBLE);

        binding.getRoot().setOnClickListener(new SwitchClickListener(9, clickHandler, item));
        binding.getRoot().setOnLongClickListener(v -> {
            new ActionClickListener2(6, clickHandler, item).onClick(v);
            return true;
        });

        // Resume points are kept by numeric media id; other ids have none.
        Integer mediaId = parseId(item.getId());
        if (holder.resumeInfo != null) {
            holder.resumeInfo.removeObserver(holder.resumeObserver);
            holder.resumeInfo = null;
            holder.resumeObserver = null;
        }
        if (mediaId != null && activity != null) {
            LiveData resumeInfo = repository.getResumeInfo(mediaId);
            ObserverRouter resumeObserver = new ObserverRouter(holder, 9);
            resumeInfo.observe(activity, resumeObserver);
            holder.resumeInfo = resumeInfo;
            holder.resumeObserver = resumeObserver;
        }
    }

    private static Integer parseId(String id) {
        if (id == null) {
            return null;
        }
        try {
            return Integer.valueOf(id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A row of the list; this$0 is the adapter that created it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter this$0;

        public ViewHolder(HistoryAdapter adapter, android.view.View view) {
            super(view);
            this.this$0 = adapter;
        }
    }

    /**
     * A history row with its item_history binding (resume progress and time left).
     */
    public static final class HistoryViewHolder extends ViewHolder {
        public static int VIEW_TYPE;

        public final HistoryAdapter adapter;
        public final ItemHistoryBinding binding;
        /** The resume data this row observes for its current record, and its observer. */
        LiveData resumeInfo;
        Observer resumeObserver;

        public HistoryViewHolder(HistoryAdapter adapter, ItemHistoryBinding binding) {
            super(adapter, binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /**
     * What the row listeners act through: the adapter's repository, context and disposables.
     */
    public static final class HistoryItemClickHandler {
        public static int VIEW_TYPE;

        public final HistoryAdapter adapter;
        public final HistoryAdapter outer;

        public HistoryItemClickHandler(HistoryAdapter adapter) {
            this.adapter = adapter;
            this.outer = adapter;
        }
    }
}
