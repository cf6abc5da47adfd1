/*
 * Binds a list of Movie channels to cards inflated from item_show_streaming_home. Each card shows
 * a label and the poster, and a tap starts StreamingetailsActivity with that channel. No
 * constructor sets items or context: the owner assigns both fields and then notifies. A null list
 * counts as zero items, so nothing is bound. Each holder keeps its adapter in outer, which the
 * click listener reads at tap time.
 */
package app.streaming.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import java.util.List;

import app.ui.AppUtils;
import app.ui.profile.CardSummaryBinding;
import media.Movie;

/**
 * The home "live TV" row: one card per channel; a tap opens the channel's details screen. The
 * owner sets items and context, then notifies; a null list shows as empty.
 */
public final class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {

    public List<Movie> items;
    public Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_show_streaming_home, parent, false, null);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Movie channel = this.items.get(position);
        // The name wins when present; a channel with a null name and the title "Sports" shows
        // "Sports".
        holder.binding.labelText.setText(channel.getName() != null ? channel.getName() : channel.getTitle());
        AppUtils.loadImage(this.context, holder.binding.rightImage, channel.getPosterPath());
        // A new listener is made on each bind, so a recycled holder opens the channel it now
        // shows, not an earlier one.
        holder.binding.containerLayout.setOnClickListener(new ChannelClickListener(holder, channel));
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final HeaderAdapter outer = HeaderAdapter.this;
        public final CardSummaryBinding binding;

        public ViewHolder(CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Opens the tapped channel's details screen, with the channel under the extra "movie". */
    public static final class ChannelClickListener implements View.OnClickListener {
        public final ViewHolder holder;
        public final Movie channel;

        public ChannelClickListener(ViewHolder holder, Movie channel) {
            this.holder = holder;
            this.channel = channel;
        }

        @Override
        public void onClick(View view) {
            // The context is read on each tap, so one assigned after binding is used; if the owner
            // never set one, the tapped view's context starts the screen.
            Context context = this.holder.outer.context != null ? this.holder.outer.context : view.getContext();
            Intent intent = new Intent(context, StreamingetailsActivity.class);
            intent.putExtra("movie", this.channel);
            context.startActivity(intent);
        }
    }
}
