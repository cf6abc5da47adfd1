package comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment on a movie, series, anime or episode: an entry of a comments list and the reply to
 * the add-comment routes. The writer's user id decides whether the delete item is shown.
 */
public final class Comment {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("comments_message")
    @Expose
    private String message;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /** The text of the comment. */
    public String getMessage() {
        return message;
    }

    /** The writer's name, as the server sends it with each comment. */
    public String getUserName() {
        return userName;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
