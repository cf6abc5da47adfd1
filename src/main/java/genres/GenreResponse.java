package genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the genre, category and network list routes: {"genres": [...]}.
 */
public final class GenreResponse {

    @SerializedName("genres")
    @Expose
    private List<GenreItem> genres;

    /** The list (also read as getItems, getCategories and getChannels). */
    public List<GenreItem> getGenres() {
        return genres;
    }

    public List<GenreItem> getItems() {
        return genres;
    }

    public List<GenreItem> getCategories() {
        return genres;
    }

    public List<GenreItem> getChannels() {
        return genres;
    }
}
