/*
 * Handles a tap in a quality-list dialog, where which is the index of the chosen QualityOption in
 * streams. mode decides how callback and payload are read. Mode 0 expects a StreamListCallback and
 * an Episode2, and either opens a player-chooser sheet or starts the anime player with the chosen
 * URL. Any other mode expects a PlayerLauncher and an EpisodeItem, and rebuilds the current
 * player's PlaybackRequest with the new URL. A mode that does not match the callback's type fails
 * at the cast.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import app.dialogs.ActionClickListener7;
import app.dialogs.StreamAdClickListener;
import app.helpers.DialogHelper2;
import episodes.Episode2;
import videos.EpisodeItem;
import playback.PlaybackRequest;
import playerlist.PlayerEpisodesAdapter;
import playerlist.PlayerLauncher;
import player.PlayerActivityContract;
import quality.QualityOption;
import streaming.CastStreamHelper;

import java.util.ArrayList;

public final class StreamClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the episode-list path, and every other value selects the in-player path.
     */
    public final int mode;
    public final CastStreamHelper.ClickOwner callback;
    /**
     * Raw list of QualityOption, indexed by the which value from the dialog.
     */
    public final ArrayList streams;
    public final Object payload;

    public StreamClickListener(CastStreamHelper.ClickOwner callback, ArrayList streams, Object payload, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.streams = streams;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Object payload = this.payload;
        CastStreamHelper.ClickOwner callback = this.callback;
        switch (mode) {
            case 0: {
                StreamListCallback listCallback = (StreamListCallback) callback;
                ArrayList streams = this.streams;
                Episode2 episode = (Episode2) payload;
                EpisodesAdapter.EpisodeViewHolder holder = listCallback.owner;
                // When getPlayerChooser() is 1, the chooser sheet opens. Any other value plays the
                // chosen quality at once.
                if (holder.outer.appConfig.getSettings().getPlayerChooser() == 1) {
                    // Let the user pick the player for the selected quality
                    Dialog dialog = new Dialog(holder.outer.context);
                    WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                            androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                    // window.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastButton = dialog.findViewById(R.id.webCast);
                    // Every button receives which, so each player opens the same chosen quality.
                    // VLC and MX Player use the same listener class and differ only in the value
                    // 11 or 12 passed to it.
                    vlcButton.setOnClickListener(new ActionClickListener7(which, 11, dialog, listCallback, streams, episode));
                    mxPlayerButton.setOnClickListener(new ActionClickListener7(which, 12, dialog, listCallback, streams, episode));
                    webCastButton.setOnClickListener(new StreamAdClickListener(listCallback, streams, which, episode, dialog, 11));
                    easyplexButton.setOnClickListener(new OptionClickListener(which, 0, dialog, listCallback, episode, streams));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    DialogHelper2.showWithCloseButton(dialog, 10, dialog.findViewById(R.id.bt_close), params);
                } else {
                    // Example: which 2 plays streams.get(2).url with no chooser.
                    EpisodesAdapter.EpisodeViewHolder.startAnimePlayer(holder, episode, ((QualityOption) streams.get(which)).url);
                }
                return;
            }
            default: {
                PlayerLauncher launcher = (PlayerLauncher) callback;
                EpisodeItem episodeItem = (EpisodeItem) payload;
                PlayerEpisodesAdapter.PlayerEpisodeViewHolder holder = launcher.holder;
                // Every field of the new request is read from the controller's current player
                // contract. Only the stream URL, taken from streams, and the episode name, taken
                // from episodeItem, come from this click.
                String mediaId = ((PlayerActivityContract) ((EasyPlexMainPlayer) holder.outer.controller).getPlayerContract()).getMediaId();
                PlayerEpisodesAdapter adapter = holder.outer;
                String mediaType = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getMediaType();
                String serverName = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getServerName();
                String mediaName = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getMediaName();
                String seasonNumber = String.valueOf(((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getSeasonNumber());
                // Four argument slots are passed null. The request is stored on the adapter before
                // playMedia uses it, and then the player activity is refreshed.
                PlaybackRequest request = adapter.playbackRequest = PlaybackRequest.create(mediaId, mediaType, mediaName, serverName, ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getQualityLabel(), ((QualityOption) this.streams.get(which)).url, seasonNumber, null, null, null, ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getShowName(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getEpisodeId(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getEpisodeNumber(), null, ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).episodeTitle.value, ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getShowName(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getPosterPath(), episodeItem.getName(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getPremium(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getSeasonName(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).genre.value, ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).linkType.value, ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getEpisodeIndex(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getSeasonIndex(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).backdrop.value, ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getSubtitleUrl(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).getSubtitleLanguage(), ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.controller).getPlayerContract()).mediaState.value);
                ((EasyPlexMainPlayer) adapter.controller).playMedia(request);
                ((EasyPlexMainPlayer) adapter.activity).refreshPlayer();
                return;
            }
        }
    }
}
