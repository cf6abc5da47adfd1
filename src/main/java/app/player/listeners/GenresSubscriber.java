/*
 * Takes a GenreResponse emitted by an RxJava stream and loads its genres into the player's genre
 * spinner. It reselects the stored spinnerPosition and attaches a SeasonSelectListener bound to
 * this subscriber. An empty list shows an "unable to get genres" toast instead. Subscribe,
 * completion and error callbacks do nothing, so a failed request changes nothing on screen.
 */
package app.player.listeners;

import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.SeasonSelectListener;

import java.util.List;

import genres.GenreItem;
import genres.GenreResponse;
import org.jetbrains.annotations.NotNull;

public final class GenresSubscriber implements io.reactivex.Observer {
    public final EasyPlexMainPlayer player;

    public GenresSubscriber(EasyPlexMainPlayer easyPlexMainPlayer) {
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
        List<GenreItem> genreItemList = ((GenreResponse) p0).getGenres();
        if (!genreItemList.isEmpty()) {
            this.player.binding.genreSpinner.setItem(genreItemList);
            // The index comes from player.spinnerPosition, which ServerSpinnerListener updates
            // whenever the user picks an item.
            this.player.binding.genreSpinner.setSelection(this.player.spinnerPosition);
            this.player.binding.genreSpinner.setOnItemSelectedListener(new SeasonSelectListener(this));
            return;
        }
        Toast.makeText(this.player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
