package q9;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A resume point: how far a user watched a movie or an episode on one device, as the resume routes
 * return it and as the details screens, episode rows, history rows and the player read it to draw
 * the progress bar, the remaining time, or to seek back to where playback stopped.
 *
 * Callers read the same values under several names: the watched media's id also as episodeId,
 * serieId, url and movieId; the position also as downloaded; the duration also as total and
 * totalSize; the device id also as key and fileName.
 */
@Entity(tableName = "resume")
public final class DownloadInfo {

    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("media_id")
    @Expose
    private String mediaId;

    @SerializedName("position")
    @Expose
    private Integer position;

    @SerializedName("duration")
    @Expose
    private Integer duration;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /** Id of the watched movie or episode, as text. */
    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /** Position reached, in milliseconds. */
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /** Length of the media, in milliseconds. */
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEpisodeId() {
        return mediaId;
    }

    public String getSerieId() {
        return mediaId;
    }

    public String getUrl() {
        return mediaId;
    }

    /** The media id as a number, or -1 when it is missing or not numeric. */
    public int getMovieId() {
        if (mediaId == null) {
            return -1;
        }
        try {
            return Integer.parseInt(mediaId.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public Integer getDownloaded() {
        return position;
    }

    public Integer getTotal() {
        return duration;
    }

    public Integer getTotalSize() {
        return duration;
    }

    public String getKey() {
        return deviceId;
    }

    public String getFileName() {
        return deviceId;
    }
}
