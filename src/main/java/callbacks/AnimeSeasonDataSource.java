package callbacks;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.ArrayList;
import java.util.List;

import api.model.HomeResponse;
import episodes.Episode;
import repository.ApiService;

/**
 * The episodes of one anime season as a paged list: the season route answers with all of the
 * season's episodes at once, so there is a single page and no page before or after it. A failed
 * request gives an empty list.
 */
public final class AnimeSeasonDataSource extends PageKeyedDataSource<Integer, Episode> {

    public final ApiService repository;
    public final String season;

    public AnimeSeasonDataSource(ApiService repository, String season) {
        this.repository = repository;
        this.season = season;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, Episode> callback) {
        List<Episode> episodes = new ArrayList<>();
        try {
            // Paging runs the initial load on its fetch thread, so the request is made here.
            HomeResponse response = repository.api.getAnimeSeason(season, repository.code()).blockingFirst();
            if (response != null && response.getEpisodes() != null) {
                episodes.addAll(response.getEpisodes());
            }
        } catch (RuntimeException e) {
            timber.log.Timber.i("In onError()%s", e.getMessage());
        }
        callback.onResult(episodes, null, null);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Episode> callback) {
        callback.onResult(new ArrayList<>(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Episode> callback) {
        callback.onResult(new ArrayList<>(), null);
    }
}
