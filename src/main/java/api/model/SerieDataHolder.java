package api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import episodes.Episode;

/**
 * A series' episodes as the catalogue server sends them for a continue-watching card.
 */
public final class SerieDataHolder {

    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
