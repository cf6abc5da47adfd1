package seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import episodes.Episode;

/**
 * One season of a serie or an anime, with its episodes, as the details routes send it in the
 * title's "seasons" list.
 */
public final class SeasonInfo {

    @SerializedName("id")
    @Expose
    private String id;
    /** Sent as text; the season pickers show it as is. */
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    /** Display name, e.g. "Season 1" ("Specials" for season 0). */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    public String getId() {
        return id;
    }

    public String getSeasonId() {
        return id;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    /** The name again (read as getTitle by the season picker). */
    public String getTitle() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
