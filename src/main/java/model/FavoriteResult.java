package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the access-code check (passwordcheck). Its status is a word: "match" when the code was
 * accepted, anything else when it was not.
 */
public final class FavoriteResult {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
