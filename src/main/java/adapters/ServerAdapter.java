package adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import core.AppContext;
import videos.EpisodeItem;

/**
 * The servers (videos) of the media playing, in the player's side list: one row per server; a tap
 * plays that server in the player. The player sets items, settingsManager, listener (the player
 * screen) and player before attaching it.
 */
public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** May be null, and then no row is shown. */
    public List<EpisodeItem> items;
    public AppContext settingsManager;
    public EasyPlexMainPlayer player;
    /** The player screen, which receives the picked server. */
    public Object listener;
    public Context context;
    /** The player that plays a picked quality, and the player screen told of the switch. */
    public Object mainPlayer;
    public Object playerHost;
    /** The last request handed to the player from a picked quality. */
    public playback.PlaybackRequest request;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        row.setClickable(true);
        row.setFocusable(true);
        return new ServerViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder row = (ServerViewHolder) holder;
        EpisodeItem video = items.get(position);
        String label = video.getServer() != null ? video.getServer() : video.getName();
        if (video.getQuality() != null && !video.getQuality().isEmpty()) {
            label = label + " " + video.getQuality();
        }
        row.title.setText(label);
        row.title.setOnClickListener(view -> playServer(video));
    }

    /** Plays the picked server in the player. */
    public void playServer(EpisodeItem video) {
        EasyPlexMainPlayer screen = listener instanceof EasyPlexMainPlayer ? (EasyPlexMainPlayer) listener : player;
        if (screen != null) {
            screen.playServer(video);
        }
    }

    /** A server row; outer is the adapter. */
    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        public final ServerAdapter outer;
        public final TextView title;

        public ServerViewHolder(ServerAdapter outer, TextView title) {
            super(title);
            this.outer = outer;
            this.title = title;
        }
    }
}
