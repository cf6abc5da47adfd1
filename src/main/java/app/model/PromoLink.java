/*
 * Gson model for a promo entry: JSON keys id, link and clickThroughUrl map onto private fields,
 * with getters and setters for the two URL fields; keys absent from the JSON leave their fields
 * null or 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class PromoLink {

    @SerializedName("id")
    private int itemId;

    @SerializedName("link")
    private String link;

    @SerializedName("clickThroughUrl")
    private String clickThroughUrl;

    public final String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public final void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    public final String getLink() {
        return link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

}
