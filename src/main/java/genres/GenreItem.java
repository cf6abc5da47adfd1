package genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One genre or category: in a title's "genres" list, in the home "categories" row (with an
 * image) and in the genre pickers.
 */
public final class GenreItem {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /** Picture of the category card on the discover screen. */
    @SerializedName("image")
    @Expose
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /** The spinners show the name. */
    @Override
    public String toString() {
        return name;
    }
}
