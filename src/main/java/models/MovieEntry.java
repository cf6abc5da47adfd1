package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A title of a list kept on the account, as the server sends it; the saved-items rows delete it by id. */
public class MovieEntry {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
