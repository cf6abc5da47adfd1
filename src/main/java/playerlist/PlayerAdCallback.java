package playerlist;

import app.player.PlayerAdHost;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.Movie;

/**
 * Receives a title of the player's list loaded by id (ActionClickListener2 case 9) and plays it
 * in the player through the ad host. Errors and completion are ignored.
 */
public final class PlayerAdCallback implements Observer<Object> {
    public final PlayerAdHost.PlayerAdAction action;

    public PlayerAdCallback(PlayerAdHost.PlayerAdAction action) {
        this.action = action;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        action.outer.play((Movie) obj);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
