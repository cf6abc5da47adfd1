package extractors;

/** One quality of a video the resolver service converts on demand: its label and the ids to ask for it. */
public final class QualityLink {

    /** Label shown in the picker ("720p"...). */
    public final String quality;
    /** The service's id of the video. */
    public final String videoId;
    /** The service's key of this quality. */
    public final String key;

    public QualityLink(String quality, String videoId, String key) {
        this.quality = quality;
        this.videoId = videoId;
        this.key = key;
    }
}
