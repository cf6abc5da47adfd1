/*
 * For each Movie emitted by an RxJava stream, builds a NextEpisodeTimer whose length is the
 * next-episode delay from settings and starts it immediately. The running timer is stored on the
 * player as nextEpisodeTimer. The other Observer callbacks do nothing.
 */
package app.player.listeners;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import media.Movie;

public final class PlaybackStartSubscriber implements io.reactivex.Observer {
    public final EasyPlexMainPlayer player;

    public PlaybackStartSubscriber(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object p0) {
        Movie d = (Movie) p0;
        // The delay setting is in seconds and is multiplied as a long, so 10 becomes 10000 ms.
        // start() returns the timer itself, so the stored field holds the running instance.
        this.player.nextEpisodeTimer = new NextEpisodeTimer(this, this.player.settingsManager.getSettings().getNextEpisodeDelay() * 1000L, d).start();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
