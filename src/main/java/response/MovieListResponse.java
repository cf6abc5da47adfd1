package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.Movie;

/**
 * One page of a paged title list (by views, rating, year, genre, network...): the server's
 * paginator body, whose "data" holds the titles of the page asked for.
 */
public final class MovieListResponse {

    @SerializedName("data")
    @Expose
    private List<Movie> data;

    /** The titles of the page (also read as getResults and getItems). */
    public List<Movie> getMovies() {
        return data;
    }

    public List<Movie> getResults() {
        return data;
    }

    public List<Movie> getItems() {
        return data;
    }
}
