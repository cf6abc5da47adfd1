package app.model11;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A series' ids on other sites, from the movie database (tv/{id}/external_ids). The imdb id is
 * what the subtitle search takes.
 */
public final class ExternalIds {

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    public String getImdbId() {
        return imdbId;
    }
}
