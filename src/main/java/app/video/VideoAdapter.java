package app.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.AppUtils;
import app.ui.profile.ItemMediaBinding;
import core.AppContext;
import releases.UpcomingItem;

/**
 * The home "upcoming" row: one card per coming title (poster, title, release date); a tap plays
 * the title's trailer link. The owner sets items and the settings store (context), then notifies.
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    public List<UpcomingItem> items;
    /** The settings store; the trailer player reads its user agent from it. */
    public AppContext context;
    /** context under the name the play dialogs read it by. */
    public AppContext settings;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        settings = context;
        UpcomingItem item = this.items.get(position);
        holder.binding.title.setText(item.getTitle());
        holder.binding.label.setText(item.getReleaseDate());
        AppUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPoster());
        holder.binding.rootLayout.setOnClickListener(new TrailerClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final VideoAdapter outer = VideoAdapter.this;
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Plays the tapped title's trailer under its title: in the browser for an embed link, else in the player. */
    public static final class TrailerClickListener implements View.OnClickListener {
        public final VideoAdapter adapter;
        public final UpcomingItem item;

        public TrailerClickListener(VideoAdapter adapter, UpcomingItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            AppUtils.playUpcomingLink(view.getContext(), this.item.getLink(), this.item.getTitle(), this.item.getEmbed(),
                    this.adapter.context, this.item.getLink());
        }
    }
}
