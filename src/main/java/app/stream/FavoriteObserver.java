/*
 * Updates a detail row's "my list" button from a favourite lookup. Status 1 sets inMyList to true
 * and shows the added text and icon. Any other status sets it false and shows the add state. The
 * complete, subscribe and error callbacks do nothing, so a failed request leaves the button as it
 * was.
 */
package app.stream;

import com.selnodex.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import playback.FavoriteResult;

import org.jetbrains.annotations.NotNull;

public final class FavoriteObserver implements Observer {

    public final AnimeEpisodeHandler.DetailFragmentHolder parentHolder;

    public FavoriteObserver(AnimeEpisodeHandler.DetailFragmentHolder parentHolder) {
        this.parentHolder = parentHolder;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emitted item is cast to FavoriteResult.
        int status = ((FavoriteResult) o).getStatus();
        if (status == 1) {
            parentHolder.outer.inMyList = true;
            parentHolder.binding.addToListText.setText(parentHolder.outer.context.getText(R.string.added_mylist));
            parentHolder.binding.addToListIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            parentHolder.outer.inMyList = false;
            parentHolder.binding.addToListIcon.setImageResource(R.drawable.add_from_queue);
            parentHolder.binding.addToListText.setText(parentHolder.outer.context.getText(R.string.add_to_my_list_player));
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

}
