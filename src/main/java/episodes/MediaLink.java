package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One link to play an episode (a server), as the server sends it in an episode's "videos" and
 * "downloads" lists.
 *
 * A link is played in one of four ways, checked in this order by the callers: embed 1 opens it
 * in the web view, external 1 hands it to an outside app, supported_hosts 1 sends it through the
 * link resolver first, anything else plays it directly (with header, user agent and referer when
 * set, and DRM when drm is 1). The callers read the same field under several getter names; each
 * getter says which field it returns.
 */
public final class MediaLink {

    /** Name of the server shown in the pickers. */
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("link")
    @Expose
    private String link;
    /** Language or quality label shown next to the server. */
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
    /** 1: the link may be played but not downloaded. */
    @SerializedName("nodownload")
    @Expose
    private int noDownload;
    @SerializedName("hls")
    @Expose
    private int hls;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("useragent")
    @Expose
    private String userAgent;
    @SerializedName("referer")
    @Expose
    private String referer;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("drm")
    @Expose
    private int drm;
    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;
    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenceUri;
    /** Images and running time of the video behind this link, if the server has them. */
    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("backdrop")
    @Expose
    private String backdrop;
    @SerializedName("duration")
    @Expose
    private String duration;
    /** The kind of media the link plays (as the server names it), passed on to the player. */
    @SerializedName("media_type")
    @Expose
    private String mediaType;

    public String getServer() {
        return server;
    }

    /** The address (also read as getUrl). */
    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    /** The embed flag (also read as getKind). */
    public int getEmbed() {
        return embed;
    }

    public int getKind() {
        return embed;
    }

    /** The resolver flag (also read as getResolvable, getResolveType, getHostType). */
    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolvable() {
        return supportedHosts;
    }

    public int getResolveType() {
        return supportedHosts;
    }

    public int getHostType() {
        return supportedHosts;
    }

    /** The outside-app flag (also read as getExternalLink). */
    public int getExternal() {
        return external;
    }

    public int getExternalLink() {
        return external;
    }

    public int getNoDownload() {
        return noDownload;
    }

    public int getHls() {
        return hls;
    }

    /** The request header (also read as getHeaders). */
    public String getHeader() {
        return header;
    }

    public String getHeaders() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getOrigin() {
        return origin;
    }

    /** The DRM flag (also read as getDrmFlag). */
    public int getDrm() {
        return drm;
    }

    public int getDrmFlag() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    /** The licence server (also read as getDrmLicense). */
    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getDrmLicense() {
        return drmLicenceUri;
    }

    public String getPoster() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getDuration() {
        return duration;
    }

    public String getMediaType() {
        return mediaType;
    }
}
