package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import episodes.Episode2;

/** One page of a paged episode list (the latest episodes): "data" holds the page's episodes. */
public final class EpisodeListResponse {

    @SerializedName("data")
    @Expose
    private List<Episode2> data;

    public List<Episode2> getData() {
        return data;
    }
}
