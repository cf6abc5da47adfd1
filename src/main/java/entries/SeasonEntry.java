package entries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle of the title playing, as the catalogue lists it ("substitles"): its language (the
 * name shown), its link, and whether the link is a zip archive (type 1) that must be unpacked
 * first or a subtitle file applied directly.
 */
public class SeasonEntry {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("lang")
    @Expose
    private String name;

    @SerializedName("link")
    @Expose
    private String downloadUrl;

    /** The subtitle's format: srt, vtt or ass. */
    @SerializedName("type")
    @Expose
    private String format;

    /** 1 when the link is a zip archive. */
    @SerializedName("zip")
    @Expose
    private int type;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFormat() {
        return format;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
