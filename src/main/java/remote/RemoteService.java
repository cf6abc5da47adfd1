package remote;

import app.api.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The status (purchase-code) service that HomeFragment2 asks before it loads the home content;
 * built on {@link adsession.SessionApiClient}. The app keeps the answer as a flag.
 */
public interface RemoteService {

    @GET("status")
    Observable<ApiResponse> getStatus(
            @Query("code") String code
    );
}
