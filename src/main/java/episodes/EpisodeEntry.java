package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One slide of the featured block on the home screen (HomeResponse "featured"): a title to open
 * (id and type), or an episode to play (episode_id), or an outside page (link).
 */
public final class EpisodeEntry implements Parcelable {

    /** Id of the featured title (movie, serie, anime or stream). */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("episode_id")
    @Expose
    private int episodeId;
    /** Page opened in the browser when the slide is a custom link. */
    @SerializedName("link")
    @Expose
    private String link;
    /** The title shown on the slide ("movie", "serie", "anime" or "streaming"), with its name and images. */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    public int getId() {
        return id;
    }

    /** The episode id (also read as getEpisodeKey). */
    public int getEpisodeId() {
        return episodeId;
    }

    public int getEpisodeKey() {
        return episodeId;
    }

    public String getUrl() {
        return link;
    }

    public String getType() {
        return type;
    }

    /** The movie's title, or the serie's, anime's or stream's name. */
    public String getTitle() {
        return title != null ? title : name;
    }

    /** The id of the title, under the name the "my list" click (ClickHandler kind 5) reads it by. */
    public int getMediaId() {
        return id;
    }

    /** The serie's, anime's or stream's name, or the movie's title. */
    public String getName() {
        return name != null ? name : title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The slide goes into the parcel as one JSON string and comes back through Gson. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<EpisodeEntry> CREATOR = new Creator<EpisodeEntry>() {
        @Override
        public EpisodeEntry createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), EpisodeEntry.class);
        }

        @Override
        public EpisodeEntry[] newArray(int size) {
            return new EpisodeEntry[size];
        }
    };
}
