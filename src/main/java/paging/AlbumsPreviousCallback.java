/*
 * Handles the response to a loadBefore request. It gives the paging callback the movies and the
 * key of the page before them. When the fetched key is 1 or lower, the earlier key stays null,
 * which tells the paging library no earlier pages exist. Otherwise a helper computes it from the
 * key and 1.
 */
package paging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

import media.Movie;

import response.MovieListResponse;

public final class AlbumsPreviousCallback
  implements Callback<MovieListResponse>
{
  public final PageKeyedDataSource.LoadCallback callback;
  /**
   * The LoadParams of the request; its key decides whether an earlier key is reported.
   */
  public final PageKeyedDataSource.LoadParams params;
  
  public AlbumsPreviousCallback(LoadCallback paramCallback, PageKeyedDataSource.LoadParams paramParams)
  {
    this.params = paramParams;
    this.callback = paramCallback;
  }
  
  @Override
  public final void onFailure(@NotNull Call<MovieListResponse> paramCall, @NotNull Throwable paramThrowable) {}
  
  @Override
  public final void onResponse(@NotNull Call<MovieListResponse> paramCall, @NotNull Response<MovieListResponse> paramResponse)
  {
    // Only a successful HTTP response reaches the paging callback on this path.
    if (paramResponse.raw().isSuccessful())
    {
      PageKeyedDataSource.LoadParams localParams = this.params;
      // no page key before the first page
      Integer localInteger = null;
      // Example: key 1 fails this test and null is reported; key 3 passes, and the helper is
      // applied to 3 and 1.
      if (((Integer)localParams.key).intValue() > 1) {
        localInteger = androidx.appcompat.app.n_2.b((Integer)localParams.key, 1);
      }
      List<Movie> localList = paramResponse.body().getMovies();
      this.callback.onResult(localList, localInteger);
    }
  }
}
