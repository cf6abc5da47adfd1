/*
 * LiveData observer with two roles set by kind. Kind 0 fills the second genre spinner from a
 * GenreResponse, selecting the first entry and attaching an AutoSelectListener. Any other kind
 * takes a DownloadInfo and seeks the ExoPlayer to a saved position. The seek only resumes the
 * saved position when both media and device match, and otherwise restarts from zero.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;

import com.selnodex.ui.player.activities.AutoSelectListener;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;

import player.PlayerActivityContract;
import genres.GenreItem;
import genres.GenreResponse;
import q9.DownloadInfo;
import app.ui.AppUtils;

public final class PlayerStateObserver implements Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerStateObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.kind = i;
        this.player = easyPlexMainPlayer;
    }

    private void showGenres(GenreResponse genreResponse) {
        int i = EasyPlexMainPlayer.PLAYER_FLAG;
        // This reads getItems(), not getGenres() as the genre subscribers do.
        List<GenreItem> genreItemList = genreResponse.getItems();
        // An empty list leaves the spinner untouched and shows no message.
        if (!genreItemList.isEmpty()) {
            player.binding.secondGenreSpinner.setItem(genreItemList);
            // The second spinner always starts at its first entry, unlike the main genre spinner,
            // which restores spinnerPosition.
            player.binding.secondGenreSpinner.setSelection(0);
            player.binding.secondGenreSpinner.setOnItemSelectedListener(new AutoSelectListener(player));
        }
    }

    private void restorePosition(DownloadInfo downloadInfo) {
        int i = EasyPlexMainPlayer.PLAYER_FLAG;
        // A null DownloadInfo performs no seek at all, so playback keeps its current position; a
        // non-null record that doesn't match seeks to 0 instead.
        if (downloadInfo != null) {
            // Resume only from a position saved for this media on this device
            if (downloadInfo.getMediaId() != null) {
                // Both the media id must equal the controller's current media id and the stored
                // device id must equal this device's id.
                if (downloadInfo.getMediaId().equals(((PlayerActivityContract) player.getPlayerController()).getCurrentMediaId()) && AppUtils.getDeviceId(player).equals(downloadInfo.getDeviceId())) {
                    // Negative saved positions are clamped to 0. Otherwise the integer is passed
                    // to seekTo, which takes milliseconds, so 90000 resumes at 1:30.
                    if (downloadInfo.getPosition().intValue() < 0) {
                        ((BasePlayer) player.exoPlayer).seekTo(0);
                    } else {
                        ExoPlayer exoPlayer = player.exoPlayer;
                        ((BasePlayer) exoPlayer).seekTo((long) downloadInfo.getPosition().intValue());
                    }
                } else {
                    ((BasePlayer) player.exoPlayer).seekTo(0);
                }
            } else {
                ((BasePlayer) player.exoPlayer).seekTo(0);
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        if (this.kind == 0) {
            showGenres((GenreResponse) obj);
        } else {
            restorePosition((DownloadInfo) obj);
        }
    }
}
