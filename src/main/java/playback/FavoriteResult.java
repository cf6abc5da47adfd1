package playback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the favourite routes (is / add / remove) and of the other routes that answer with a
 * bare status. Status 1 means the title is in the user's favourites.
 */
public final class FavoriteResult {

    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
