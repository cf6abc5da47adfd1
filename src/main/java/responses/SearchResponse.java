package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.Movie;

/**
 * Body of the search route: the titles whose name matches the query.
 */
public final class SearchResponse {

    @SerializedName("search")
    @Expose
    private List<Movie> search;

    public List<Movie> getResults() {
        return search;
    }
}
