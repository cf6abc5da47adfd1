/*
 * Loads pages of movies for one query through ApiService.getStreamingCategoryPage, keyed by page
 * number and starting at page 1. Each load is enqueued asynchronously, and its result reaches
 * paging through a callback class: loadInitial uses InitialLoadCallback, loadAfter uses
 * BeforeLoadCallback, and loadBefore uses AfterLoadCallback.
 */
package app.paging;

import app.api.ApiClient;
import app.api.ApiService;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;
import media.Movie;
import core.AppContext;

public final class QueryPageDataSource extends PageKeyedDataSource<Integer, Movie> {

    public final AppContext service;
    public final String query;

    public QueryPageDataSource(String str, AppContext settingsManager) {
        this.service = settingsManager;
        this.query = str;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        ApiService api = (ApiService) ApiClient.get();
        // The token is read from the settings on every load, so a token that changes between loads
        // is used for the later pages.
        String token = this.service.getSettings().token;
        Integer intValue = (Integer) params.key;
        // The requested page is the key paging passed in, which is the adjacent key an earlier
        // callback supplied.
        api.getStreamingCategoryPage(this.query, token, intValue).enqueue(new BeforeLoadCallback(callback, params));
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        ApiService api = (ApiService) ApiClient.get();
        String token = this.service.getSettings().token;
        Integer intValue = (Integer) params.key;
        api.getStreamingCategoryPage(this.query, token, intValue).enqueue(new AfterLoadCallback(callback, params));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, LoadInitialCallback callback) {
        ApiService api = (ApiService) ApiClient.get();
        String token = this.service.getSettings().token;
        Integer firstPage = 1;
        api.getStreamingCategoryPage(this.query, token, firstPage).enqueue(new InitialLoadCallback(callback));
    }
}
