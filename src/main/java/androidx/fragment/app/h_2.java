package androidx.fragment.app;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.selnodex.ui.viewmodels.MovieDetailViewModel;

import app.player.dialog.KeyedEntry;
import app.player.dialog.NavigationMenuHost;
import io.reactivex.functions.Action;
import media.Movie;

/**
 * The app's callbacks that the shrinker merged into this package, kept by kind. The callers
 * construct:
 * 4, the popup menu of a download row (R.menu.download_item_popup): the chosen item id and the
 * row's entry go to the download list's callback, which acts on them;
 * 7, the background step of "add to my list" on a movie's details: the movie is saved in the local
 * watchlist through the view model's repository.
 */
public final class h_2 implements PopupMenu.OnMenuItemClickListener, Action {

    public final int kind;
    public final Object target;
    public final Object value;

    public h_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /** Kind 4. The click is always reported as handled. */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        NavigationMenuHost.Callback callback = (NavigationMenuHost.Callback) target;
        callback.onItemAction(item.getItemId(), (KeyedEntry) value);
        return true;
    }

    /** Kind 7, run on the io scheduler inside a Completable. */
    @Override
    public final void run() {
        MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
        viewModel.repository.saveMovie((Movie) value);
    }
}
