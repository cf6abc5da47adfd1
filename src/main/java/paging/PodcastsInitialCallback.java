/*
 * Receives the response for page 1 and hands its movies to the paging library's initial-load
 * callback with no previous key and 2 as the next key. A network failure and a non-successful HTTP
 * response both end the load with an empty list and null keys, so paging has no further page to
 * ask for.
 */
package paging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import media.Movie;

import response.MovieListResponse;

public final class PodcastsInitialCallback
  implements Callback<MovieListResponse>
{
  /**
   * The initial-load callback passed to loadInitial; each branch below reports to it through
   * onResult.
   */
  public final PageKeyedDataSource.LoadInitialCallback callback;
  
  public PodcastsInitialCallback(LoadInitialCallback paramCallback)
  {
    this.callback = paramCallback;
  }
  
  /**
   * A failed call delivers an empty page, with no further keys, to the paging callback.
   */
  @Override
  public final void onFailure(@NotNull Call<MovieListResponse> paramCall, @NotNull Throwable paramThrowable)
  {
    this.callback.onResult(Collections.emptyList(), null, null);
  }
  
  @Override
  public final void onResponse(@NotNull Call<MovieListResponse> paramCall, @NotNull Response<MovieListResponse> paramResponse)
  {
    // An unsuccessful HTTP response also delivers an empty page.
    if (paramResponse.raw().isSuccessful())
    {
      List<Movie> localList = paramResponse.body().getMovies();
      // Page 1 was just fetched, so the next key is 2; the previous key is null because nothing
      // comes before page 1.
      Integer localInteger = Integer.valueOf(2);
      this.callback.onResult(localList, null, localInteger);
    }
    else
    {
      this.callback.onResult(Collections.emptyList(), null, null);
    }
  }
}
