package app.model;

/**
 * One entry of a page of media sources (SourcesResponse); its callers only pass it on.
 */
public final class MediaSource {
}
