package downloads;

import engine.RepositoryListener;

/**
 * A screen listening to the download engine: onInfoFailed when a download's record cannot be
 * read, onError for the same through the engine's callback array, onFailure when a running
 * download fails.
 */
public interface DownloadListener extends DownloadCallback, RepositoryListener {

    void onInfoFailed();
}
