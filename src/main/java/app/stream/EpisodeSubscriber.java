/*
 * Plays the stream fetched for a featured episode. The subscription is kept in the adapter's
 * disposables. The fetched value is handed to the static play, which other callers in this package
 * also use. play checks the link, opens embed pages in EmbedActivity and builds a PlaybackRequest
 * for the built-in player. Any fetch error shows the no-stream dialog.
 */
package app.stream;

import android.content.Intent;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.DialogHelper;
import playback.PlaybackRequest;
import videos.EpisodeItem;

/**
 * The stream of a featured episode (ItemClickListener2, case 5): an embed page opens in the
 * browser screen, any other link plays in the built-in player. A failure shows the no-stream
 * dialog.
 */
public final class EpisodeSubscriber implements Observer<Object> {
    public final AnimeEpisodeHandler.EpisodeHandler handler;

    public EpisodeSubscriber(AnimeEpisodeHandler.EpisodeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registered with the adapter so that the request can be disposed together with its other
        // work.
        handler.adapter.disposables.add(d);
    }

    @Override
    public void onNext(Object value) {
        // The value must be an EpisodeItem; any other type throws here.
        play(handler.adapter, (EpisodeItem) value);
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showNoStream(handler.adapter.context);
    }

    @Override
    public void onComplete() {
    }

    /** Plays an episode's stream fetched for a slide. */
    static void play(AnimeEpisodeHandler adapter, EpisodeItem stream) {
        // A null or empty link shows the no-stream dialog and starts nothing.
        if (stream.getLink() == null || stream.getLink().isEmpty()) {
            DialogHelper.showNoStream(adapter.context);
            return;
        }
        // Only an embed value of exactly 1 opens the browser screen; 0 or any other value falls
        // through to the built-in player.
        if (stream.getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", stream.getLink());
            adapter.context.startActivity(intent);
            return;
        }
        // The request is kept on the adapter before the player starts; the poster URL fills two
        // slots and the adapter's currentTitle names the show.
        adapter.playbackRequest = PlaybackRequest.create(null, null, stream.getServer(), "anime", stream.getName(),
                stream.getLink(), stream.getPosterUrl(), stream.getSubtitleUrl(), null, null, null, null, null, null,
                null, null, null, 0, null, stream.getPosterUrl(), 0, 0, adapter.currentTitle, null, 0f,
                stream.getHeader(), stream.getUserAgent(), stream.getReferer());
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.playbackRequest);
        // Unlike the other launch paths, no movie extra is added here.
        adapter.context.startActivity(intent);
    }
}
