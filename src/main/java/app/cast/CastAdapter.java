package app.cast;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selnodex.R;

import app.ui.listeners.ViewClickHandler;
import castqueue.CastQueueState;

/**
 * The rows of the cast queue, in the order of CastQueueState.queue. A tap on a row's item layout
 * goes to onRecyclerViewItemClickListener with the row's position; the row itself, the play/pause
 * button of the current item and the buttons of the item after it go to ViewClickHandler (kind 9),
 * each view carrying its MediaQueueItem under R.string.queue_tag_item. Rows follow the queue as it
 * changes.
 */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.QueueItemViewHolder>
        implements CastQueueState.QueueListener {

    /** Gives the adapter the remote client of the connected session (null when none). */
    public interface AdapterCallbacks {
        RemoteMediaClient getRemoteMediaClient();
    }

    /** Told about a tap on a row's item layout, with the row's position. */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public final Context context;
    public final AdapterCallbacks callbacks;
    public final CastQueueState queueState;

    public OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    /**
     * Where ViewClickHandler (kind 9) finds the queue list the row clicks act on: a d1_2 whose d
     * is the CastListFragment. While it is null those clicks are ignored.
     */
    public Object itemViewClickListener;

    public CastAdapter(Context context, AdapterCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
        this.queueState = CastQueueState.getInstance(context);
        if (callbacks instanceof CastListFragment) {
            this.itemViewClickListener = new d1_2(callbacks, 9);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        queueState.addListener(this);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        queueState.removeListener(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onQueueDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return queueState.queue.length;
    }

    @NonNull
    @Override
    public QueueItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.queue_row, parent, false);
        return new QueueItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QueueItemViewHolder holder, int position) {
        MediaQueueItem item = queueState.queue[position];
        MediaInfo media = item.getMedia();
        MediaMetadata metadata = media == null ? null : media.getMetadata();
        holder.title.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE));
        holder.subtitle.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_SUBTITLE));
        if (metadata != null && !metadata.getImages().isEmpty()) {
            Uri image = metadata.getImages().get(0).getUrl();
            Glide.with(context).load(image).centerCrop().into(holder.image);
        } else {
            holder.image.setImageDrawable(null);
        }

        // The list's handler drives the remote player, so it is told only while a device is
        // connected.
        holder.itemLayout.setOnClickListener(view -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onRecyclerViewItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION
                    && callbacks != null && callbacks.getRemoteMediaClient() != null) {
                onRecyclerViewItemClickListener.onItemClick(view, adapterPosition);
            }
        });
        ViewClickHandler rowClicks = new ViewClickHandler(this, 9);
        for (View view : new View[]{holder.container, holder.playPause, holder.playUpcoming, holder.stopUpcoming}) {
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(rowClicks);
        }

        // The current item shows play/pause; the one after it offers "play now" and "stop here".
        int currentPosition = queueState.getCurrentIndex();
        boolean current = item.getItemId() == queueState.getCurrentItemId();
        holder.playPause.setVisibility(current ? View.VISIBLE : View.GONE);
        if (current) {
            RemoteMediaClient client = callbacks == null ? null : callbacks.getRemoteMediaClient();
            boolean playing = client != null && client.isPlaying();
            holder.playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        boolean upcoming = currentPosition >= 0 && position == currentPosition + 1;
        holder.upcomingControls.setVisibility(upcoming ? View.VISIBLE : View.GONE);
    }

    /** Moves the item on the receiver after a drag; the rows follow when the queue changes. */
    public void onItemMove(int fromPosition, int toPosition) {
        RemoteMediaClient client = callbacks == null ? null : callbacks.getRemoteMediaClient();
        if (client == null || fromPosition == toPosition) {
            notifyDataSetChanged();
            return;
        }
        client.queueMoveItemToNewIndex(queueState.queue[fromPosition].getItemId(), toPosition, null);
    }

    /** Removes the item from the receiver's queue after a swipe. */
    public void onItemDismiss(int position) {
        RemoteMediaClient client = callbacks == null ? null : callbacks.getRemoteMediaClient();
        if (client == null) {
            notifyDataSetChanged();
            return;
        }
        client.queueRemoveItems(new int[]{queueState.queue[position].getItemId()}, null);
    }

    public static final class QueueItemViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final View itemLayout;
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;
        public final ImageButton playPause;
        public final View upcomingControls;
        public final View playUpcoming;
        public final View stopUpcoming;

        public QueueItemViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            itemLayout = view.findViewById(R.id.item_layout);
            image = view.findViewById(R.id.queue_image);
            title = view.findViewById(R.id.queue_title);
            subtitle = view.findViewById(R.id.queue_subtitle);
            playPause = view.findViewById(R.id.play_pause);
            upcomingControls = view.findViewById(R.id.controls_upcoming);
            playUpcoming = view.findViewById(R.id.play_upcoming);
            stopUpcoming = view.findViewById(R.id.stop_upcoming);
        }
    }
}
