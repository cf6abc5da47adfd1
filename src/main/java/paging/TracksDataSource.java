/*
 * Loads Movie lists page by page from getSeriesGenreAll for the paging library, with Integer page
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

public final class TracksDataSource
  extends PageKeyedDataSource<Integer, Movie>
{
  public final ApiService service;
  public final AppContext settings;
  
  public TracksDataSource(ApiService paramApiService, AppContext paramAppContext)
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
    // The key stays boxed here and goes to the endpoint as an Integer, whereas the other data
    // sources unbox it to int first.
    Integer localInteger = (Integer)paramParams.key;
    this.service.getSeriesGenreAll(str, localInteger).enqueue(new TracksNextCallback(paramCallback, paramParams));
  }
  
  @Override
  public final void loadBefore(PageKeyedDataSource.LoadParams paramParams, LoadCallback paramCallback)
  {
    String str = this.settings.getSession().token;
    Integer localInteger = (Integer)paramParams.key;
    // Same endpoint and key handling as loadAfter; only the callback differs, because it computes
    // an earlier key instead of a later one.
    this.service.getSeriesGenreAll(str, localInteger).enqueue(new TracksPreviousCallback(paramCallback, paramParams));
  }
  
  @Override
  public final void loadInitial(PageKeyedDataSource.LoadInitialParams paramParams, LoadInitialCallback paramCallback)
  {
    String str = this.settings.getSession().token;
    // The first request always asks for page 1, which is why TracksInitialCallback reports 2 as
    // the next key.
    Integer localInteger = Integer.valueOf(1);
    this.service.getSeriesGenreAll(str, localInteger).enqueue(new TracksInitialCallback(paramCallback));
  }
}
