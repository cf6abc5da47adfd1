package app.model4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the add-rating route: the rating the server stored for a movie, series or anime. A
 * non-null reply closes the review dialog and reloads the details.
 */
public final class RatingResponse {

    @SerializedName("media_id")
    @Expose
    private String mediaId;

    @SerializedName("rating")
    @Expose
    private double rating;

    @SerializedName("type")
    @Expose
    private String type;

    public String getMediaId() {
        return mediaId;
    }

    public double getRating() {
        return rating;
    }

    public String getType() {
        return type;
    }
}
