package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle attached to a title in the catalogue. Its type ("vtt", "ass" or "srt") picks the
 * parser for the files unpacked from the downloaded archive.
 */
public final class Subtitle {

    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
