package api;

/**
 * The route list of {@link app.api.ApiService} under the name GenresViewModel and its factories use
 * for the service that feeds the paging sources (Retrofit creates it like ApiService).
 */
public interface RemoteApi extends app.api.ApiService {
}
