package app.player;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Map;

import app.player.listeners.CastAware;
import app.ui.profile.EasyplexPlayerBinding;
import playback.PlaybackRequest;
import player.PlayerActivityContract;
import timber.log.Timber;

/**
 * The playback half of the player screen: the ExoPlayer, the view it draws into, and the state
 * the controls read ({@link PlayerActivityContract}). A request is turned into a media source
 * (HLS or progressive, with the stream's headers and an external subtitle when it has one),
 * played, and its values are copied into the contract.
 */
public class BasePlayerActivity extends CastAware {

    public EasyplexPlayerBinding binding;
    public ExoPlayer player;
    /** The player's state for the controls and pickers; set by the dependency graph. */
    public PlayerActivityContract playerController;
    /** Where playback stands, pushed to the contract while playing. */
    public final PlayerActivityContract.PlaybackState playbackState = new PlayerActivityContract.PlaybackState();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (playerController == null) {
            playerController = new PlayerActivityContract();
        }
        binding = EasyplexPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                binding.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                BasePlayerActivity.this.onPlayerStateChanged(state);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                updatePlaybackState();
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Timber.e(error, "Playback failed");
                BasePlayerActivity.this.onPlaybackError(error);
            }
        });
    }

    /** Called on each change of the player's state (Player.STATE_*). */
    protected void onPlayerStateChanged(int state) {
        updatePlaybackState();
    }

    /** Called when the stream cannot be played. */
    protected void onPlaybackError(PlaybackException error) {
    }

    /** Copies the player's position into playbackState and the contract. */
    public void updatePlaybackState() {
        if (player == null) {
            return;
        }
        playbackState.position = player.getCurrentPosition();
        long duration = player.getDuration();
        playbackState.duration = duration == C.TIME_UNSET ? 0 : duration;
        playbackState.playing = player.isPlaying();
        playerController.update(playbackState);
    }

    /** The media source for a request: its stream with the headers it needs, plus its subtitle. */
    public MediaSource prepareMedia(PlaybackRequest request) {
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        Map<String, String> headers = request.getHeaders();
        String userAgent = headers.remove("User-Agent");
        if (userAgent != null) {
            dataSourceFactory.setUserAgent(userAgent);
        }
        dataSourceFactory.setDefaultRequestProperties(headers);
        MediaItem.Builder itemBuilder = new MediaItem.Builder().setUri(Uri.parse(request.mediaUrl == null ? "" : request.mediaUrl));
        String subtitle = request.mediaSubtitle;
        MediaItem.SubtitleConfiguration configuration = null;
        if (subtitle != null && subtitle.startsWith("/")) {
            subtitle = Uri.fromFile(new java.io.File(subtitle)).toString();
        }
        if (subtitle != null && (subtitle.startsWith("http") || subtitle.startsWith("file") || subtitle.startsWith("content"))) {
            configuration = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                    .setMimeType(subtitleMimeType(subtitle))
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build();
            // Kept in the media item too, so the player tells which subtitle it shows.
            itemBuilder.setSubtitleConfigurations(java.util.Collections.singletonList(configuration));
        }
        MediaItem item = itemBuilder.build();
        MediaSource source = request.isHls()
                ? new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item)
                : new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item);
        if (configuration != null) {
            MediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(configuration, C.TIME_UNSET);
            source = new MergingMediaSource(source, subtitleSource);
        }
        return source;
    }

    private static String subtitleMimeType(String url) {
        String lower = url.toLowerCase();
        if (lower.contains(".vtt")) {
            return MimeTypes.TEXT_VTT;
        }
        if (lower.contains(".ass") || lower.contains(".ssa")) {
            return MimeTypes.TEXT_SSA;
        }
        return MimeTypes.APPLICATION_SUBRIP;
    }

    /** Plays the request from its start: its media replaces whatever was playing. */
    public void startPlayback(PlaybackRequest request) {
        if (request == null) {
            return;
        }
        playerController.setMedia(request);
        binding.title.setText(request.mediaName);
        if (request.preparedMedia == null) {
            request.preparedMedia = prepareMedia(request);
        }
        player.setMediaSource(request.preparedMedia);
        request.preparedMedia = null;
        player.prepare();
        player.setPlayWhenReady(true);
        playerController.setPlaying(true);
    }

    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
        playerController.setPlaying(false);
    }

    public void pausePlayback() {
        pausePlayer();
    }

    /** The player's state under the names the screens ask for it. */
    public PlayerActivityContract getController() {
        return playerController;
    }

    public PlayerActivityContract getPlayerController() {
        return playerController;
    }

    public PlayerActivityContract getPlayerContract() {
        return playerController;
    }

    public PlayerActivityContract getContract() {
        return playerController;
    }

    public PlayerActivityContract getBinding() {
        return playerController;
    }

    @Override
    protected void onPause() {
        super.onPause();
        updatePlaybackState();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            binding.playerView.setPlayer(null);
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
