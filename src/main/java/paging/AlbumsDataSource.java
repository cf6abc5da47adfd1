/*
 * Loads Movie lists page by page from getLatestSeries for the paging library, with Integer page
 * numbers as keys starting at 1. Each load reads the session token at call time and enqueues an
 * asynchronous request. The callback object attached to that request later reports the movies and
 * the neighbouring page key back to the paging callback.
 */
package paging;

import app.api.ApiService;

import core.AppContext;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

import media.Movie;

public final class AlbumsDataSource
  extends PageKeyedDataSource<Integer, Movie>
{
  public final ApiService service;
  public final AppContext settings;
  
  public AlbumsDataSource(ApiService paramApiService, AppContext paramAppContext)
  {
    this.service = paramApiService;
    this.settings = paramAppContext;
  }
  
  @Override
  public final void loadAfter(PageKeyedDataSource.LoadParams paramParams, LoadCallback paramCallback)
  {
    // The token is read on every load rather than stored, so a session change applies to the next
    // page request.
    String str = this.settings.getSession().token;
    // The key is the page to fetch, as reported earlier by AlbumsInitialCallback or
    // AlbumsNextCallback.
    int i = ((Integer)paramParams.key).intValue();
    this.service.getLatestSeries(str, i).enqueue(new AlbumsNextCallback(paramCallback, paramParams));
  }
  
  @Override
  public final void loadBefore(PageKeyedDataSource.LoadParams paramParams, LoadCallback paramCallback)
  {
    String str = this.settings.getSession().token;
    int i = ((Integer)paramParams.key).intValue();
    // Same endpoint and key handling as loadAfter; only the callback differs, because it computes
    // an earlier key instead of a later one.
    this.service.getLatestSeries(str, i).enqueue(new AlbumsPreviousCallback(paramCallback, paramParams));
  }
  
  @Override
  public final void loadInitial(PageKeyedDataSource.LoadInitialParams paramParams, LoadInitialCallback paramCallback)
  {
    // The first request always asks for page 1, which is why AlbumsInitialCallback reports 2 as
    // the next key.
    this.service.getLatestSeries(this.settings.getSession().token, 1).enqueue(new AlbumsInitialCallback(paramCallback));
  }
}
