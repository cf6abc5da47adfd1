package downloads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import filtering.DownloadFilter;

/**
 * The download list's view model: the engine whose order the list is sorted in and the filter of
 * the rows shown (TaggedCallback's apply builds the list pipeline from both).
 */
public class DownloadListViewModel extends AndroidViewModel {

    /** A DownloadController: the pipeline's engine-filter stage (o_2 kind 8) reads it as one. */
    public final DownloadEngine engine;
    public DownloadFilter filter = DownloadFilter.ALL;
    /** The list the loaded rows are shown in (TaggedTask kind 1 hands them to it). */
    public app.player.dialog.NavigationMenuHost listState;
    /** The loads started by TaggedTask kind 1, disposed with the view model. */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public DownloadListViewModel(@NonNull Application application) {
        super(application);
        this.engine = new app.player.dialog.DownloadController(application);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
