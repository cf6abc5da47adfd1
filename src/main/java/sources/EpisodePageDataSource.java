/*
 * Each load calls getEpisodesByType with the section type, the session token and a page number,
 * then hands the list to a Pages callback that builds the paging result with its neighbouring
 * keys. A page whose request fails or carries no data never calls back, so the paging library gets
 * no result for that load.
 */
package sources;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;

import core.AppContext;

import episodes.Episode2;

import response.EpisodeListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the episodes of one section of media/{type}/{code} (the latest episodes), as
 * {@link MediaPageDataSource} pages titles: integer page keys starting at 1, the session token as
 * {code}. A failed or unsuccessful page delivers nothing.
 */
public final class EpisodePageDataSource extends PageKeyedDataSource<Integer, Episode2> {

    /** Builds a new source over the section on each create. */
    public static final class Factory extends DataSource.Factory<Integer, Episode2> {

        public final String type;
        public final AppContext settings;

        public Factory(String type, AppContext settings) {
            this.type = type;
            this.settings = settings;
        }

        @Override
        public final DataSource<Integer, Episode2> create() {
            return new EpisodePageDataSource(this.type, this.settings);
        }
    }

    /** What a page's episodes go to. */
    interface Pages {
        void onPage(List<Episode2> episodes);
    }

    public final String type;
    public final AppContext settings;

    public EpisodePageDataSource(String type, AppContext settings) {
        this.type = type;
        this.settings = settings;
    }

    @Override
    public final void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Episode2> callback) {
        // Page 1 has nothing before it, so the previous key is null and the next key is 2.
        load(1, episodes -> callback.onResult(episodes, null, 2));
    }

    @Override
    public final void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Episode2> callback) {
        // Key 3 names 2 as the page before; key 1 names null, which ends backward loading.
        load(params.key, episodes -> callback.onResult(episodes, params.key > 1 ? params.key - 1 : null));
    }

    @Override
    public final void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Episode2> callback) {
        // The next key is the key plus one even when the page comes back empty, so key 2 names 3.
        load(params.key, episodes -> callback.onResult(episodes, params.key + 1));
    }

    private void load(int page, Pages pages) {
        ApiService api = (ApiService) ApiClient.get();
        // The token is read on every load, so a new session applies from the next page fetched.
        api.getEpisodesByType(this.type, this.settings.getSession().token, page).enqueue(new Callback<EpisodeListResponse>() {
            @Override
            public void onResponse(Call<EpisodeListResponse> call, Response<EpisodeListResponse> response) {
                // A successful answer with a null body or null data is dropped just like a
                // failure.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    pages.onPage(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<EpisodeListResponse> call, Throwable t) {
            }
        });
    }
}
