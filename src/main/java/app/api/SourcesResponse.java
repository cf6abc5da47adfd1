package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.MediaSource;

/**
 * A page of media sources as the catalogue server sends it.
 */
public final class SourcesResponse {

    @SerializedName("sources")
    private List<MediaSource> sources;

    public final List<MediaSource> getSources() {
        return sources;
    }
}
