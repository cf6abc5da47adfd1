/*
 * Shows a WatchItem list in a RecyclerView, inflating each card with data binding from
 * item_show_streaming_home. The items and context are assigned from outside after construction;
 * getItemCount and onBindViewHolder read them. Background writes started by update are gathered in
 * disposables, so the owner can dispose them all together.
 */
package lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.g_2;
import com.selnodex.R;

import java.util.List;

import app.ui.AppUtils;
import app.ui.profile.CardSummaryBinding;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import model.WatchItem;
import repository.ApiService;

/**
 * The titles of the local "My List" as cards (title and poster). A changed row is written back to
 * the list off the main thread (g_2 kind 4).
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    public final ApiService repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until assigned, and getItemCount then reports 0, so nothing is bound.
     */
    public List<WatchItem> items;
    /**
     * Not set by the constructor; it must be assigned before the first bind because loadImage
     * receives it for every poster.
     */
    public Context context;

    public ItemAdapter(ApiService repository) {
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardSummaryBinding binding = (CardSummaryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_show_streaming_home, parent, false, null);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WatchItem item = items.get(position);
        holder.binding.labelText.setText(item.getTitle());
        // A null poster path becomes an empty string, so loadImage is never handed null here.
        AppUtils.loadImage(context, holder.binding.rightImage, item.getPosterPath() != null ? item.getPosterPath() : "");
    }

    /** Writes item, as changed, back to the local list. */
    public void update(ViewHolder holder, WatchItem item) {
        // fromAction defers the write until subscription, and subscribeOn(Schedulers.io()) runs it
        // on an I/O thread, off the main thread; the returned Disposable is kept so disposables
        // can cancel it.
        disposables.add(Completable.fromAction(new g_2(4, holder, item))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /** One card; outer is the adapter it belongs to. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final CardSummaryBinding binding;
        /**
         * Lets code that holds only a card reach its adapter and, through it, the repository.
         */
        public final ItemAdapter outer = ItemAdapter.this;

        public ViewHolder(CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
