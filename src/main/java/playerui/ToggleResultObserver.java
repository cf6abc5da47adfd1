package playerui;

import android.widget.Toast;

import com.selnodex.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.Movie;

/**
 * The server's answer to adding a suggested title to the account's list (ClickDispatcher kind
 * 15): a toast with the title's name; a failure is logged.
 */
public final class ToggleResultObserver implements Observer<Object> {

    public final SuggestedMediaAdapter.SuggestionViewHolder holder;
    /** The title the tile showed when the add was asked for. */
    public final Movie movie;

    public ToggleResultObserver(SuggestedMediaAdapter.SuggestionViewHolder holder) {
        this.holder = holder;
        this.movie = holder.movie;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        SuggestedMediaAdapter adapter = holder.presenter;
        String name = movie == null ? "" : movie.getName() != null ? movie.getName() : movie.getTitle();
        Toast.makeText(adapter.context, adapter.context.getString(R.string.added_mylist) + name, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "Could not add the title to the list");
    }

    @Override
    public void onComplete() {
    }
}
