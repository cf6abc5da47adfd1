package quality;

/**
 * One playable address found by the link resolver for a host page, with its quality label
 * ("720p", "1080p"...). The resolver fills a list of these; the pickers show the labels and play
 * the chosen url.
 */
public final class QualityOption {

    /** Quality label shown in the picker. */
    public String quality;
    /** Address to play or download. */
    public String url;
}
