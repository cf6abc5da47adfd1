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
import episodes.Episode;
import episodes.MediaLink;
import playback.PlaybackRequest;

/**
 * The episodes of the season picked in the player's side list: one row per episode; a tap plays
 * the episode's first video in the player, as an episode of the series playing. The player sets
 * items, listener (the player screen), settingsManager and player before attaching it.
 */
public class EpisodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** May be null, and then no row is shown. */
    public List<Episode> items;
    public EasyPlexMainPlayer player;
    /** The player screen, which plays the picked episode. */
    public Object listener;
    public AppContext settingsManager;
    public Context context;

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
        return new ItemViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder row = (EpisodeViewHolder) holder;
        Episode episode = items.get(position);
        String name = episode.getName() != null ? episode.getName() : "";
        row.title.setText(episode.getEpisodeNumber() + ". " + name);
        row.title.setOnClickListener(view -> play(episode, row.getBindingAdapterPosition()));
    }

    /**
     * Plays the episode's first video in the player (a hosted one by its picked quality), keeping
     * the series of the request playing.
     */
    public void play(Episode episode, int position) {
        EasyPlexMainPlayer screen = listener instanceof EasyPlexMainPlayer ? (EasyPlexMainPlayer) listener : player;
        List<MediaLink> videos = episode.getVideos();
        if (screen == null || videos == null || videos.isEmpty()) {
            return;
        }
        MediaLink link = videos.get(0);
        PlaybackRequest current = screen.playbackRequest;
        screen.playEpisodeLink(link, PlaybackRequest.create(current != null ? current.mediaId : null, null, link.getServer(), "1",
                episode.getName(), link.getLink(), episode.getPoster(), episode.firstSubtitle(), episode.getEpisodeNumber(),
                current != null ? current.seasonNumber : null, String.valueOf(episode.getId()),
                current != null ? current.seasonId : null, episode.getName(), episode.getEpisodeId(), position,
                String.valueOf(episode.getId()), current != null ? current.mediaGenre : null, link.getHls(),
                episode.getOverview(), current != null ? current.posterPath : null, episode.getSkipRecapStartIn(),
                episode.getHasRecap(), current != null ? current.currentTitle : null,
                current != null ? current.serieName : null, episode.getVoteAverage(), link.getHeader(),
                link.getUserAgent(), link.getReferer()));
        screen.hideEpisodeList();
    }

    /** A row; adapter (also read as this$0) is the adapter that made it. */
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeListAdapter adapter;
        public final EpisodeListAdapter this$0;
        public final TextView title;

        public EpisodeViewHolder(EpisodeListAdapter adapter, TextView title) {
            super(title);
            this.adapter = adapter;
            this.this$0 = adapter;
            this.title = title;
        }
    }

    /** An episode row, under the name the quality pickers read it by. */
    public static class ItemViewHolder extends EpisodeViewHolder {
        /** adapter, under the name AdActionClickListener (action 2) reads it by. */
        public final EpisodeListAdapter owner;

        public ItemViewHolder(EpisodeListAdapter adapter, TextView title) {
            super(adapter, title);
            this.owner = adapter;
        }
    }
}
