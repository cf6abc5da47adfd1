package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of the "latest episodes" lists (series and animes): an episode together with what the
 * card and the player need of its serie (id, name, poster, type), and its first link (link,
 * server, embed, supported_hosts, hls, DRM), so that a tap can play it without loading the
 * serie. The server sends it in HomeResponse's latest_episodes and
 * latest_episodes_animes lists.
 *
 * The callers read the same field under several getter names; each getter says which field it
 * returns.
 */
public final class Episode2 implements Parcelable {

    /** Id of the serie or anime the episode belongs to. */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("episode_id")
    @Expose
    private int episodeId;
    @SerializedName("season_id")
    @Expose
    private int seasonId;
    @SerializedName("season_number")
    @Expose
    private int seasonNumber;
    @SerializedName("episode_number")
    @Expose
    private int episodeNumber;
    /** Name of the serie or anime. */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("episode_name")
    @Expose
    private String episodeName;
    /** Read as getDescription. */
    @SerializedName("overview")
    @Expose
    private String overview;
    /** Poster of the serie. */
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    /** Still image of the episode. */
    @SerializedName("still_path")
    @Expose
    private String stillPath;
    /** Read as getResumePosition: the player takes it as the score of what it plays. */
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;
    /** "serie" or "anime". */
    @SerializedName("type")
    @Expose
    private String type;
    /** Read as getGenreId. */
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("premuim")
    @Expose
    private Integer premuim;
    /** Server of the first link (read as getStreamFormat). */
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("link")
    @Expose
    private String link;
    /** Read as getLanguage. */
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("embed")
    @Expose
    private int embed;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    /** 1: the first link is HLS (read as getStreamOption). */
    @SerializedName("hls")
    @Expose
    private int hls;
    /** DRM scheme and licence server of the first link (read as getCaptionUrl, getSubtitleSetting). */
    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;
    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenceUri;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /** All links of the episode (the first one is repeated in link/server above). */
    @SerializedName("videos")
    @Expose
    private List<MediaLink> videos;

    /** The serie id (also read as getMediaId). */
    public int getId() {
        return id;
    }

    public int getMediaId() {
        return id;
    }

    /** The episode id (also read as getAnimeEpisodeId). */
    public int getEpisodeId() {
        return episodeId;
    }

    public int getAnimeEpisodeId() {
        return episodeId;
    }

    /** The season id (also read as getAnimeSeasonId). */
    public int getSeasonId() {
        return seasonId;
    }

    public int getAnimeSeasonId() {
        return seasonId;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    /** The serie name (also read as getTitle). */
    public String getSerieName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getDescription() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /** The still image (also read as getImageUrl). */
    public String getStillPath() {
        return stillPath;
    }

    public String getImageUrl() {
        return stillPath;
    }

    public float getResumePosition() {
        return voteAverage;
    }

    public String getType() {
        return type;
    }

    public String getGenreId() {
        return genre;
    }

    /** The premium flag, null when the server left it out (also read as getFreeFlag). */
    public Integer getPremium() {
        return premuim;
    }

    public Integer getFreeFlag() {
        return premuim;
    }

    /** The premium flag as a plain int, 0 when absent (read as getPremiumFlag and getAccessLevel). */
    public int getPremiumFlag() {
        return premuim != null ? premuim : 0;
    }

    public int getAccessLevel() {
        return premuim != null ? premuim : 0;
    }

    public String getStreamFormat() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getLanguage() {
        return lang;
    }

    public int getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getStreamOption() {
        return hls;
    }

    public String getCaptionUrl() {
        return drmUuid;
    }

    public String getSubtitleSetting() {
        return drmLicenceUri;
    }

    public String getSubtitleUrl() {
        return subtitle;
    }

    /** All links of the episode (also read as getLinks). */
    public List<MediaLink> getVideos() {
        return videos;
    }

    public List<MediaLink> getLinks() {
        return videos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole row goes into the parcel as one JSON string and comes back through Gson. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Episode2> CREATOR = new Creator<Episode2>() {
        @Override
        public Episode2 createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Episode2.class);
        }

        @Override
        public Episode2[] newArray(int size) {
            return new Episode2[size];
        }
    };
}
