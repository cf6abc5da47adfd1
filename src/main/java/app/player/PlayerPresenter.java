package app.player;

import android.content.Intent;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;

import playback.PlaybackRequest;
import player.PlayerActivityContract;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * Switches the running player to another server of the media: an embed opens in
 * {@link EmbedActivity}, a hosted video is resolved first (its qualities offered by
 * {@link PlayerHolder} and played through app.stream.DialogActionListener2 kind 1), any other
 * link plays at once.
 */
public class PlayerPresenter {

    public final EasyPlexMainPlayer activity;
    /** The player the panel closes on once a server plays. */
    public final EasyPlexMainPlayer host;
    /** The request of the server now playing. */
    public PlaybackRequest playbackRequest;

    public PlayerPresenter(EasyPlexMainPlayer activity) {
        this.activity = activity;
        this.host = activity;
    }

    /** Plays the server video in the player. */
    public void playServer(EpisodeItem video) {
        if (video.getEmbed() == 1) {
            activity.startActivity(new Intent(activity, EmbedActivity.class).putExtra("link", video.getLink()));
            return;
        }
        if (video.getSupportedHosts() == 1) {
            CastStreamHelper resolver = new CastStreamHelper(activity);
            resolver.listener = new PlayerHolder(new Listener(), video);
            resolver.resolve(video.getLink());
            return;
        }
        PlayerActivityContract contract = activity.getPlayerController();
        PlaybackRequest current = activity.playbackRequest;
        playbackRequest = PlaybackRequest.create(contract.getMediaId(), null, video.getServer(),
                contract.getMediaType(), contract.getTitle(), video.getLink(), contract.getPoster(), null,
                current == null ? null : current.episodeNumber, contract.getSeasonNumber(), contract.getEpisodeId(),
                contract.getSeasonId(), contract.getEpisodeName(), contract.getImdb(),
                current == null ? null : current.episodePosition, contract.getEpisodeId(), contract.getGenre(),
                video.getStreamType(), contract.getDescription(), contract.getPosterPath(), 0, 0, null,
                contract.getSerieName(), current == null ? 0f : current.voteAverage, video.getHeader(),
                video.getUserAgent(), video.getReferer());
        activity.loadMedia(playbackRequest);
        host.reloadPlayer();
    }

    /** What the resolved qualities lead back to. */
    public class Listener {
        public final PlayerPresenter outer = PlayerPresenter.this;
    }
}
