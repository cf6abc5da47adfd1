package releases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One coming title of the home "upcoming" row and of the upcoming details route, with its
 * trailer link (link, server, embed).
 */
public final class UpcomingItem {

    /** Id of the title in the catalogue, opened once it is out. */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("poster_path")
    @Expose
    private String poster;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    @SerializedName("overview")
    @Expose
    private String synopsis;
    /** "movie", "serie" or "anime". */
    @SerializedName("type")
    @Expose
    private String category;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("embed")
    @Expose
    private int embed;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getCategory() {
        return category;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public int getEmbed() {
        return embed;
    }
}
