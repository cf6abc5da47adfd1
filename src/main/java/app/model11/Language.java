package app.model11;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the movie database's language list (configuration/languages): its ISO 639-1 code
 * and its English name.
 */
public final class Language {

    @SerializedName("iso_639_1")
    @Expose
    private String code;

    @SerializedName("english_name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
