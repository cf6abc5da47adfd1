/*
 * Builds a new TracksDataSource each time the paging library asks for one and publishes it through
 * sourceLiveData, so observers can reach the instance currently in use.
 */
package paging;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import core.AppContext;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import media.Movie;

public final class TracksDataSourceFactory
  extends DataSource.Factory
{
  public final ApiService service;
  /**
   * Holds the most recently created source; postValue works from any thread, and if several posts
   * happen before delivery, observers see only the last one.
   */
  public final MutableLiveData<PageKeyedDataSource<Integer, Movie>> sourceLiveData = new MutableLiveData();
  public final AppContext settings;
  
  public TracksDataSourceFactory(ApiService paramApiService, AppContext paramAppContext)
  {
    this.service = paramApiService;
    this.settings = paramAppContext;
  }
  
  @Override
  public final DataSource create()
  {
    TracksDataSource localTracksDataSource = new TracksDataSource(this.service, this.settings);
    this.sourceLiveData.postValue(localTracksDataSource);
    return localTracksDataSource;
  }
}
