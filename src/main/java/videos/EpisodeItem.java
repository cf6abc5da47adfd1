package videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One link to play a movie or a live stream (a server), as the server sends it in a title's
 * "videos" and "downloads" lists. The keys are those of an episode's MediaLink.
 *
 * A link is played in one of four ways, checked in this order by the callers: embed 1 opens it
 * in the web view, external 1 hands it to an outside app, supported_hosts 1 sends it through the
 * link resolver first, anything else plays it directly (with header, user agent and referer when
 * set). The callers read the same field under several getter names; each getter says which
 * field it returns.
 */
public final class EpisodeItem {

    /** Name of the server shown in the pickers. */
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("link")
    @Expose
    private String link;
    /** Language or quality label shown next to the server (read as getLabel, getQuality). */
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("embed")
    @Expose
    private int embed;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    @SerializedName("external")
    @Expose
    private int external;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("useragent")
    @Expose
    private String userAgent;
    @SerializedName("referer")
    @Expose
    private String referer;
    /** Subtitle file that goes with this link, if any. */
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /** Image shown while this link plays, if any. */
    @SerializedName("poster")
    @Expose
    private String poster;
    /** Episode number of this link, for links that play one episode (0 otherwise). */
    @SerializedName("episode_number")
    @Expose
    private int episodeNumber;
    /** 1 when the link is an HLS stream (the key of an episode's MediaLink). */
    @SerializedName("hls")
    @Expose
    private int hls;

    /** The server name (also read as getName, getStreamType). */
    public String getServer() {
        return server;
    }

    public String getName() {
        return server;
    }

    public String getStreamType() {
        return server;
    }

    /** The address (also read as getUrl, getLinkUrl). */
    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getLinkUrl() {
        return link;
    }

    public String getLabel() {
        return lang;
    }

    public String getQuality() {
        return lang;
    }

    /** The embed flag (also read as getKind). */
    public int getEmbed() {
        return embed;
    }

    public int getKind() {
        return embed;
    }

    /** The resolver flag (also read as getResolvable, getPlayMode, getFlag). */
    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolvable() {
        return supportedHosts;
    }

    public int getPlayMode() {
        return supportedHosts;
    }

    public int getFlag() {
        return supportedHosts;
    }

    public int getExternal() {
        return external;
    }

    /** The request header (also read as getPrimaryHeader, getFlags). */
    public String getHeader() {
        return header;
    }

    public String getPrimaryHeader() {
        return header;
    }

    public String getFlags() {
        return header;
    }

    /** The user agent (also read as getSecondaryHeader). */
    public String getUserAgent() {
        return userAgent;
    }

    public String getSecondaryHeader() {
        return userAgent;
    }

    /** The referer (also read as getHeaderFlag). */
    public String getReferer() {
        return referer;
    }

    public String getHeaderFlag() {
        return referer;
    }

    /** The subtitle file (also read as getSubtitle). */
    public String getSubtitleUrl() {
        return subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPosterUrl() {
        return poster;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    /** The hls flag (read as getIndex by the player's episode list). */
    public int getIndex() {
        return hls;
    }
}
