/*
 * A RecyclerView adapter that shows each featured entry's backdrop as a full-width image card. Its
 * holder's two static methods play a chosen stream URL in one of two ways. One queues the URL on
 * the cast session's remote client and opens the expanded controls. The other builds a
 * PlaybackRequest and starts the built-in player. Both read the context stored by setItems, so
 * setItems must run before either method is called.
 */
package app.stream;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.cast.ExpandedControlsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppConfig;
import app.ui.AppUtils;
import core.AppContext;
import episodes.EpisodeEntry;
import playback.PlaybackRequest;
import timber.log.Timber;

/**
 * A list of featured episode entries (the home screen's tag row): each row (DownloadRequester)
 * plays the quality picked for its entry, on the connected cast device or in the built-in player
 * (StreamItemClickListener mode 1).
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.DownloadRequester> {

    /**
     * The list starts empty, so getItemCount returns 0 before setItems runs.
     */
    public List<EpisodeEntry> items = new ArrayList<>();
    public Context context;
    public AppContext settingsManager;
    /** The last request handed to the player. */
    public PlaybackRequest playbackRequest;

    public MovieAdapter() {
    }

    /** Fills the list with the entries and the screen's settings. */
    public void setItems(Context context, List<EpisodeEntry> entries, AppContext settings) {
        this.context = context;
        // A null argument becomes an empty list, so getItemCount shows nothing instead of
        // throwing.
        this.items = entries != null ? entries : new ArrayList<>();
        this.settingsManager = settings;
        // The whole list is redrawn on each call, with no per-item diff.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DownloadRequester onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // The 200 dp height is converted to pixels for the screen density, and the width fills the
        // parent.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(parent.getContext(), 200)));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new DownloadRequester(image);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadRequester holder, int position) {
        EpisodeEntry entry = items.get(position);
        // The holder keeps its entry so that MovieAdapterHolder can pass tagRequester.entry to
        // StreamItemClickListener later.
        holder.entry = entry;
        holder.itemView.setContentDescription(entry.getTitle());
        // The image loads with the context from setItems, which is null until setItems has run.
        AppUtils.loadImage(context, (ImageView) holder.itemView, entry.getBackdropPath());
    }

    /** One entry, and how a picked stream of it is played. */
    public class DownloadRequester extends RecyclerView.ViewHolder {

        /**
         * The static methods take the holder as an argument and reach the adapter's context and
         * playbackRequest through this reference.
         */
        public final MovieAdapter outer = MovieAdapter.this;
        public EpisodeEntry entry;

        public DownloadRequester(View itemView) {
            super(itemView);
        }

        /** Loads url on the connected cast device as the entry, and opens its controls. */
        public static void castStream(DownloadRequester requester, EpisodeEntry entry, String url) {
            MovieAdapter adapter = requester.outer;
            CastSession session = com.applovin.exoplayer2.a.q0_2.c(adapter.context);
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            // If there is no session or no remote client, nothing is queued and no screen opens;
            // the call only writes a log line.
            if (client == null) {
                Timber.tag("TAG").i("castStream(): null RemoteMediaClient");
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, entry.getTitle());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            // The queue holds one autoplaying item, with start index 0, repeat mode 0 and no
            // custom data.
            client.queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
            // The controls screen opens as soon as the load is requested; the returned result is
            // not awaited.
            adapter.context.startActivity(new Intent(adapter.context, ExpandedControlsActivity.class));
        }

        /** Plays url in the built-in player as the entry ("serie" is sent as type "1"). */
        public static void playStream(DownloadRequester requester, EpisodeEntry entry, String url) {
            MovieAdapter adapter = requester.outer;
            // "serie" gives "1", "anime" stays "anime", and anything else gives "0". This includes
            // null, because equals is called on the literal.
            String type = "serie".equals(entry.getType()) ? "1" : "anime".equals(entry.getType()) ? "anime" : "0";
            // An episode id of 0 means none and gives null; an id of 42 gives "42", and the same
            // string fills three argument positions.
            String episodeId = entry.getEpisodeId() != 0 ? String.valueOf(entry.getEpisodeId()) : null;
            // The arguments are positional, so keep their order in step with
            // PlaybackRequest.create. The result is stored on the adapter before the intent is
            // built, so it always holds the last request sent.
            adapter.playbackRequest = PlaybackRequest.create(entry.getId(), null, null, type, entry.getTitle(), url,
                    entry.getBackdropPath(), null, null, null, episodeId, null, null, episodeId, null, episodeId,
                    null, 0, null, entry.getPosterPath(), 0, 0, entry.getTitle(), null, null, null, null,
                    AppConfig.referer);
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            // The player reads the request back under this extra key.
            intent.putExtra("easyplex_media_key", adapter.playbackRequest);
            adapter.context.startActivity(intent);
        }
    }
}
