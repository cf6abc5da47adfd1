/*
 * Handles a pick in an episode's quality dialog. The constructor captures the server, stream and
 * episode details. onClick combines them with the chosen quality's URL, the episode at
 * episodeIndex and the series fields from the player controller into a PlaybackRequest. It stores
 * that request on the owner's player and starts playback with it.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer.PlayerDialogOwner;

import java.util.ArrayList;

import player.PlayerActivityContract;
import playback.PlaybackRequest;
import quality.QualityOption;
import api.model.HomeResponse;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final PlayerDialogOwner owner;
    public final String title, link, key, quality, subtitle, referer;
    /**
     * qualities must be ordered like the dialog's items, since the clicked index selects from it.
     */
    public final ArrayList qualities;
    public final Integer serverId;
    /**
     * episodeIndex selects the entry in episodes.getEpisodes(); seasonIndex, sourceIndex and
     * sourceCount are passed through to the request unchanged.
     */
    public final int flags, seasonIndex, sourceIndex, sourceCount, episodeIndex;
    public final HomeResponse episodes;


    /**
     * Argument order is title, key, link, while the fields read title, link, key. Both are
     * Strings, so swapping them compiles without error.
     */
    public QualityDialogClickListener(PlayerDialogOwner owner,String title, String key, String link, ArrayList qualities, String quality, Integer serverId, HomeResponse episodes, int episodeIndex, int seasonIndex, int sourceIndex,int sourceCount, String subtitle, String referer, int flags) {
        this.owner = owner;
        this.title = title;
        this.key = key;
        this.link = link;
        this.qualities = qualities;
        this.quality = quality;
        this.serverId = serverId;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
        this.seasonIndex = seasonIndex;
        this.sourceIndex = sourceIndex;
        this.subtitle = subtitle;
        this.referer = referer;
        this.flags = flags;
        this.sourceCount = sourceCount;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EasyPlexMainPlayer player = owner.player;
        // A null or empty vote average becomes 0; otherwise the string is parsed, so "7.5" gives
        // 7.5f, and a non-numeric value throws NumberFormatException. The episode id is passed
        // twice as a string, and getSerieName fills two slots.
        player.startPlayback(player.playbackRequest = PlaybackRequest.create(((PlayerActivityContract) player.getPlayerController()).getMediaId(), null,
                title, key, link, ((QualityOption) qualities.get(i)).url, quality, null, serverId,
                ((PlayerActivityContract) player.getPlayerController()).getSerieName(),
                String.valueOf(episodes.getEpisodes().get(episodeIndex).getEpisodeId()), null,
                episodes.getEpisodes().get(episodeIndex).getName(),
                ((PlayerActivityContract) player.getPlayerController()).getSerieName(), episodeIndex,
                String.valueOf(episodes.getEpisodes().get(episodeIndex).getEpisodeId()),
                ((PlayerActivityContract) player.getPlayerController()).getSeasonNumber(), seasonIndex,
                ((PlayerActivityContract) player.getPlayerController()).getImdb(),
                ((PlayerActivityContract) player.getPlayerController()).getFormat(), sourceIndex, sourceCount,
                ((PlayerActivityContract) player.getPlayerController()).getMediaGenre(), ((PlayerActivityContract) player.getPlayerController()).getMediaType(),
                episodes.getEpisodes().get(episodeIndex).getVoteAverage() == null || episodes.getEpisodes().get(episodeIndex).getVoteAverage().isEmpty()
                        ? 0 : Float.parseFloat(episodes.getEpisodes().get(episodeIndex).getVoteAverage()), subtitle, referer,flags));
    }
}
