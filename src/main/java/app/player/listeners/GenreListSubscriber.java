/*
 * Takes a GenreResponse emitted by an RxJava stream and fills the player's genre spinner with its
 * genres. It restores the spinner to the player's stored spinnerPosition and attaches a
 * GenreSelectListener bound to this subscriber. An empty list shows a short toast instead. Only
 * onNext acts; subscribe, completion and error are ignored, so a failed request leaves the spinner
 * unchanged.
 */
package app.player.listeners;

import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.GenreSelectListener;

import java.util.List;

import genres.GenreItem;
import genres.GenreResponse;
import org.jetbrains.annotations.NotNull;

public final class GenreListSubscriber implements io.reactivex.Observer {
    public final EasyPlexMainPlayer player;

    public GenreListSubscriber(EasyPlexMainPlayer easyPlexMainPlayer) {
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
        // Each emission is cast to GenreResponse, so any other type throws ClassCastException
        // here.
        List<GenreItem> genreItemList = ((GenreResponse) p0).getGenres();
        if (!genreItemList.isEmpty()) {
            this.player.binding.genreSpinner.setItem(genreItemList);
            // spinnerPosition is written by ServerSpinnerListener on each selection, so a reload
            // reselects the user's earlier choice.
            this.player.binding.genreSpinner.setSelection(this.player.spinnerPosition);
            this.player.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectListener(this));
            return;
        }
        Toast.makeText(this.player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
