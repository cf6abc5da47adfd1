/*
 * Binds StreamingItem favourites into the same card layout MovieAdapter uses: title, poster URL, a
 * removal-sheet listener on the left image and a details listener on the card. The adapter holds a
 * CompositeDisposable to which ActionClickListener action 5 adds its removal subscriptions, and
 * that action's removeStreamingRow later takes the item out of streamings and notifies. streamings
 * and context are filled in from outside, and the row count is zero while the list is null.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import repository.ApiService;
import core.AppContext;
import app.dialogs.DetailsClickListener;
import app.dialogs.ItemClickListener2;
import model.StreamingItem;
import app.ui.AppUtils;
import app.ui.profile.CardSummaryBinding;

import com.selnodex.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public final class StreamingAdapter extends RecyclerView.Adapter<StreamingAdapter.StreamingViewHolder> {

    public final ApiService dataSource;
    public final AppContext settings;

    /**
     * removeStreamingRow removes items from this list in place, so it has to be a mutable list.
     */
    public List<StreamingItem> streamings;
    public Context context;
    /**
     * Removal subscriptions started from rows are kept here; disposing it cancels any that are
     * still running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamingAdapter(ApiService dataSource, AppContext appCore) {
        this.dataSource = dataSource;
        this.settings = appCore;
    }

    @Override
    public int getItemCount() {
        List<StreamingItem> list = this.streamings;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(StreamingViewHolder holder, int position) {
        StreamingAdapter adapter = holder.getAdapter();
        // The holder's adapter is this same adapter, so this reads this.streamings.
        StreamingItem streaming = adapter.streamings.get(position);
        CardSummaryBinding binding = holder.binding;

        binding.labelText.setText(streaming.getTitle());

        // The left image gets ItemClickListener2 of kind 13, and the card body gets
        // DetailsClickListener of kind 7.
        binding.leftImage.setOnClickListener(new ItemClickListener2(13, holder, streaming));
        binding.containerLayout.setOnClickListener(new DetailsClickListener(7, holder, streaming));

        AppUtils.loadImage(adapter.context, binding.rightImage, streaming.getPosterUrl());
    }

    @Override
    public StreamingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        CardSummaryBinding binding = (CardSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_streaming_home, parent, false,
                null);
        return new StreamingViewHolder(binding);
    }

    public final class StreamingViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final CardSummaryBinding binding;
        public final StreamingAdapter outer = StreamingAdapter.this;

        public StreamingViewHolder(CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder
        public StreamingAdapter getAdapter() {
            return StreamingAdapter.this;
        }
    }
}
