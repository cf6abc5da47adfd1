/*
 * Handles the response to a loadAfter request. It passes the returned movies and a next-page key
 * to the paging callback. The key is derived from the request's own key, so params must be the
 * LoadParams the request was made with.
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

public final class AlbumsNextCallback
  implements Callback<MovieListResponse>
{
  public final PageKeyedDataSource.LoadCallback callback;
  /**
   * The LoadParams of the request; its key is the page that was fetched and the base for the next
   * key.
   */
  public final PageKeyedDataSource.LoadParams params;
  
  public AlbumsNextCallback(LoadCallback paramCallback, PageKeyedDataSource.LoadParams paramParams)
  {
    this.callback = paramCallback;
    this.params = paramParams;
  }
  
  @Override
  public final void onFailure(@NotNull Call<MovieListResponse> paramCall, @NotNull Throwable paramThrowable) {}
  
  @Override
  public final void onResponse(@NotNull Call<MovieListResponse> paramCall, @NotNull Response<MovieListResponse> paramResponse)
  {
    // Only a successful HTTP response reaches the paging callback on this path.
    if (paramResponse.raw().isSuccessful())
    {
      List<Movie> localList = paramResponse.body().getMovies();
      // Computed by a helper from the fetched key and the constant 1; the result is the key
      // loadAfter receives for the following page.
      Integer localInteger = androidx.appcompat.widget.d_2.e((Integer)this.params.key, 1);
      this.callback.onResult(localList, localInteger);
    }
  }
}
