package paging;

import http.Call;
import http.Callback;
import http.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import datasource.InitialLoadCallback;
import datasource.KeyedDataSource;

import model.Movie;

import response.MovieListResponse;

/**
 * The initial request fetches page 1, so this hands 2 to the paging callback as the next key.
 */
public final class ArtistsInitialCallback
  implements Callback<MovieListResponse>
{
  public final KeyedDataSource.LoadInitialCallback callback;
  
  public ArtistsInitialCallback(InitialLoadCallback paramCallback)
  {
    this.callback = paramCallback;
  }
  
  /**
   * A failed call delivers nothing to the paging callback.
   */
  @Override
  public final void onFailure(@NotNull Call<MovieListResponse> paramCall, @NotNull Throwable paramThrowable) {}
  
  @Override
  public final void onResponse(@NotNull Call<MovieListResponse> paramCall, @NotNull Response<MovieListResponse> paramResponse)
  {
    // An unsuccessful HTTP response also delivers nothing.
    if (paramResponse.raw.successful)
    {
      List<Movie> localList = paramResponse.body.getMovies();
      Integer localInteger = Integer.valueOf(2);
      this.callback.onResult(localList, localInteger);
    }
  }
}
