package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One episode of a season, as the server sends it inside a season's "episodes" list and alone in
 * the "episodes" list of the episode routes. Its links to play are the videos (MediaLink).
 *
 * The callers read the same field under several getter names; each getter says which field it
 * returns.
 */
public final class Episode {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("episode_number")
    @Expose
    private int episodeNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("still_path")
    @Expose
    private String stillPath;
    /** Sent as text; the player and the history parse it as a float. */
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;
    @SerializedName("air_date")
    @Expose
    private String airDate;
    /** Running time in minutes. */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("year")
    @Expose
    private Integer year;
    @SerializedName("resolution")
    @Expose
    private String resolution;
    /** 1: the episode has a recap that the player offers to skip from skiprecap_start_in. */
    @SerializedName("hasrecap")
    @Expose
    private int hasRecap;
    @SerializedName("skiprecap_start_in")
    @Expose
    private int skipRecapStartIn;
    /** 1: playing is allowed. */
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;
    /** 1: downloading is allowed. */
    @SerializedName("enable_media_download")
    @Expose
    private int enableMediaDownload;
    @SerializedName("premuim")
    @Expose
    private int premuim;
    @SerializedName("videos")
    @Expose
    private List<MediaLink> videos;
    @SerializedName("downloads")
    @Expose
    private List<MediaLink> downloads;
    @SerializedName("substitles")
    @Expose
    private List<entries.SeasonEntry> substitles;

    /** The episode id (also read as getEpisodeId). */
    public int getId() {
        return id;
    }

    public int getEpisodeId() {
        return id;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    /** The name (also read as getTitle). */
    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    /** The still image (also read as getPoster). */
    public String getStillPath() {
        return stillPath;
    }

    public String getPoster() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    /** The rating as text (also read as getRating). */
    public String getVoteAverage() {
        return voteAverage;
    }

    public String getRating() {
        return voteAverage;
    }

    public String getAirDate() {
        return airDate;
    }

    /** The running time (also read as getTime). */
    public Integer getDuration() {
        return duration;
    }

    public Integer getTime() {
        return duration;
    }

    public Integer getYear() {
        return year;
    }

    public String getResolution() {
        return resolution;
    }

    public int getHasRecap() {
        return hasRecap;
    }

    public int getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    /** The stream flag (also read as getStreamEnabled, getStreamStatus, getStreamAvailability, getStatus). */
    public int getEnableStream() {
        return enableStream;
    }

    public int getStreamEnabled() {
        return enableStream;
    }

    public int getStreamStatus() {
        return enableStream;
    }

    public int getStreamAvailability() {
        return enableStream;
    }

    public int getStatus() {
        return enableStream;
    }

    public int getDownloadable() {
        return enableMediaDownload;
    }

    public int getPremium() {
        return premuim;
    }

    /** The links to play (also read as getLinks, getSources). */
    public List<MediaLink> getVideos() {
        return videos;
    }

    public List<MediaLink> getLinks() {
        return videos;
    }

    public List<MediaLink> getSources() {
        return videos;
    }

    public List<entries.SeasonEntry> getSubstitles() {
        return substitles;
    }

    /** The link of the first subtitle listed, or null. */
    public String firstSubtitle() {
        return substitles == null || substitles.isEmpty() ? null : substitles.get(0).getDownloadUrl();
    }

    public List<MediaLink> getDownloads() {
        return downloads;
    }
}
