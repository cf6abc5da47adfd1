package playerui;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ClickDispatcher;
import app.ui.AppUtils;
import core.AppContext;
import playback.PlaybackRequest;
import player.PlayerActivityContract;
import videos.EpisodeItem;

/**
 * The servers of the episode playing, listed in the player: one row per stream (its server's
 * name). A tap (ClickDispatcher kind 14) opens an embedded stream in EmbedActivity, resolves a
 * link on a supported host into its qualities first (StreamLinksListener), or plays the link
 * directly in the player with the episode it is playing. context is the player.
 */
public final class EpisodeStreamAdapter extends RecyclerView.Adapter<EpisodeStreamAdapter.StreamViewHolder> {

    public final Context context;
    /** The player, whose view is refreshed after a stream is switched. */
    public final EasyPlexMainPlayer playerActivity;
    public final AppContext settingsManager;
    /** The last request handed to the player from this list. */
    public PlaybackRequest mediaRequest;
    public List<EpisodeItem> items = new ArrayList<>();

    public EpisodeStreamAdapter(EasyPlexMainPlayer player, AppContext settingsManager) {
        this.context = player;
        this.playerActivity = player;
        this.settingsManager = settingsManager;
    }

    @NonNull
    @Override
    public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = AppUtils.dpToPx(parent.getContext(), 12);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StreamViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        EpisodeItem item = items.get(position);
        holder.name.setText(item.getServer());
        holder.itemView.setOnClickListener(new ClickDispatcher(14, holder, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Plays link (a resolved quality of item) in the player, with the media, series, season and
     * episode the player is playing and item's server, as a direct tap does.
     */
    public void playLink(EpisodeItem item, String link) {
        PlayerActivityContract c = playerActivity.getController();
        PlaybackRequest request = mediaRequest = PlaybackRequest.create(c.getMediaId(), c.getMediaType(), c.getQuality(), c.getMediaTitle(), c.getArtwork(), link, String.valueOf(c.getEpisodeNumber()), null, null, null, null, null, null, null, null, null, c.getSerieId(), item.getServer(), c.getMediaGenre(), c.getSeasonNumber(), c.currentTvShowName.value, c.currentSeasonNumber.value, c.getEpisodeId(), null, c.currentEpisodeName.value, c.getPosterPath(), c.getBackdropPath(), c.currentStreamType.value);
        playerActivity.startPlayback(request);
        playerActivity.refreshPlayer();
    }

    /** Inner class, so each row reaches the adapter (the player and settings) that created it. */
    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeStreamAdapter adapter = EpisodeStreamAdapter.this;
        public final TextView name;

        public StreamViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
