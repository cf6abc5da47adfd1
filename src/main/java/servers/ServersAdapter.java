package servers;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ClickHandler;
import app.player.controller.PlayerController;
import app.ui.AppUtils;
import core.AppContext;
import playback.MediaModel;
import videos.EpisodeItem;

/**
 * The server list of the player: one row per server link (its name). A tap (ClickHandler kind
 * 10) opens an embedded link in EmbedActivity, resolves a link on a supported host into its
 * qualities first (ServerResolveListener), or plays the link directly in the player with the
 * server's header, user agent and referer, then closes the list. context is the player.
 */
public final class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.ServerHolder> {

    public final Context context;
    /** The player, whose server list closes once a server plays. */
    public final EasyPlexMainPlayer playerActivity;
    public final AppContext settingsManager;
    /** The last stream handed to the player from this list. */
    public MediaModel mediaModel;
    public List<EpisodeItem> items = new ArrayList<>();

    public ServersAdapter(EasyPlexMainPlayer player, AppContext settingsManager) {
        this.context = player;
        this.playerActivity = player;
        this.settingsManager = settingsManager;
    }

    @NonNull
    @Override
    public ServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = AppUtils.dpToPx(parent.getContext(), 12);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ServerHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ServerHolder holder, int position) {
        EpisodeItem link = items.get(position);
        holder.name.setText(link.getServer());
        holder.itemView.setOnClickListener(new ClickHandler(10, holder, link));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Plays url (a resolved quality of link) in the player with the media it is playing and the
     * server's header, user agent and referer, as a direct tap does, then closes the list.
     */
    public void playLink(EpisodeItem link, String url) {
        PlayerController controller = (PlayerController) playerActivity.getPlayerController();
        MediaModel model = mediaModel = MediaModel.create(controller.getMediaId(), null, controller.getMediaType(), controller.getMediaName(),
                controller.getPosterPath(),
                url, String.valueOf(controller.getEpisodeNumber()), null, null, null, null, null, null, null, null, null, null,
                link.getServer(), null, null, 0, 0, null, null, 0.0F, link.getHeader(), link.getUserAgent(),
                link.getReferer());
        playerActivity.playMedia(model);
        playerActivity.closeServers();
    }

    /** Inner class, so each row reaches the adapter (the player and settings) that created it. */
    public final class ServerHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ServersAdapter outer = ServersAdapter.this;
        public final TextView name;

        public ServerHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
