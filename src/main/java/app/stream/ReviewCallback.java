package app.stream;

import android.content.Context;
import android.content.Intent;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.DialogHelper;
import playback.PlaybackRequest;
import videos.EpisodeItem;

/**
 * The stream of an episode card of {@link DownloadsAdapter} (SwitchClickListener kind 1): an embed
 * page opens in the browser screen, any other link plays in the built-in player. A failure shows
 * the no-stream dialog.
 */
public final class ReviewCallback implements Observer<Object> {
    public final DownloadsAdapter.DownloadRequester requester;

    public ReviewCallback(DownloadsAdapter.DownloadRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        play(requester.outer.context, (EpisodeItem) value);
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showNoStream(requester.outer.context);
    }

    @Override
    public void onComplete() {
    }

    /** Plays a fetched episode stream: embed pages in the browser screen, others in the player. */
    public static void play(Context context, EpisodeItem stream) {
        if (stream.getLink() == null || stream.getLink().isEmpty()) {
            DialogHelper.showNoStream(context);
            return;
        }
        if (stream.getEmbed() == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", stream.getLink());
            context.startActivity(intent);
            return;
        }
        PlaybackRequest request = PlaybackRequest.create(null, null, stream.getServer(), "serie", stream.getName(),
                stream.getLink(), stream.getPosterUrl(), stream.getSubtitleUrl(), null, null, null, null, null, null,
                null, null, null, 0, null, stream.getPosterUrl(), 0, 0, stream.getName(), null, 0f,
                stream.getHeader(), stream.getUserAgent(), stream.getReferer());
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        context.startActivity(intent);
    }
}
