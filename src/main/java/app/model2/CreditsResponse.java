/*
 * Gson model of a credits reply: an id, cast and crew lists of PersonInfo, and three
 * social-profile ids.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CreditsResponse {

    @SerializedName("id")
    private Integer id;

    @SerializedName("cast")
    private List<PersonInfo> cast = null;
    @SerializedName("crew")
    private List<PersonInfo> crew = null;

    @Expose
    @SerializedName("facebook_id")
    private String facebookId;

    @Expose
    @SerializedName("instagram_id")
    private String instagramId;

    @Expose
    @SerializedName("twitter_id")
    private String twitterId;

    public List<PersonInfo> getCast() {
        return cast;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getTwitterId() {
        return twitterId;
    }


}
