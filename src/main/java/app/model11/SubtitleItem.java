package app.model11;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result of the subtitle search routes (by imdb id, or by episode). Its file name is the entry
 * the player extracts from the downloaded subtitle archive.
 */
public final class SubtitleItem {

    @SerializedName("file_name")
    @Expose
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
