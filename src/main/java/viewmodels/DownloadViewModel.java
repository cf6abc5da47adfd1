/*
 * Mirrors the stored downloads into liveData for as long as this view model exists. The observer
 * is registered in the constructor and removed when the view model is cleared.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selnodex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import app.dialogs.DataLoadObserver;
import entities.DownloadItem;

/**
 * The download manager's downloads for a list screen: liveData follows the stored downloads
 * (DataLoadObserver kind 3) while the view model lives.
 */
public class DownloadViewModel extends AndroidViewModel {
    public final MutableLiveData<List<DownloadItem>> liveData = new MutableLiveData<>();
    private final AppDatabase database;
    private final Observer<List<DownloadItem>> observer;

    public DownloadViewModel(@NonNull Application application) {
        super(application);
        database = AppDatabase.getInstance(application);
        observer = new DataLoadObserver(3, this, database);
        // observeForever is not bound to a lifecycle, so only the removal in onCleared ends it;
        // without that removal, the database's list would keep holding this view model.
        database.allDownloads.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        database.allDownloads.removeObserver(observer);
    }
}
