package engine;

/**
 * Told when the download engine fails on a download it was running.
 */
public interface RepositoryListener {

    void onFailure();
}
