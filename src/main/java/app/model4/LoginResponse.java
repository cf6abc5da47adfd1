package app.model4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.data.ContinueItem;

/**
 * Reply of the login routes (login, register, social logins): the access token of the new session.
 * The account stores ({@link app.managers.AccountStore}) keep it and hand it out with the signed-in
 * user attached, so the user's id and name can be read from the same object.
 */
public class LoginResponse {

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    @SerializedName("expires_in")
    @Expose
    private Long expiresIn;

    @SerializedName("access_token")
    @Expose
    public String accessToken;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    /** The signed-in user's id as text (null while no user is known); set with {@link #setUser}. */
    public transient String id;

    private transient ContinueItem user;

    /** Null when signed out. */
    public String getAccessToken() {
        return accessToken;
    }

    public String getToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** The Authorization header value, e.g. "Bearer abc" ("Bearer null" when signed out). */
    public String getAuthHeader() {
        return (tokenType == null || tokenType.isEmpty() ? "Bearer" : tokenType) + " " + accessToken;
    }

    /** Attaches the signed-in user (null when none is stored). */
    public void setUser(ContinueItem user) {
        this.user = user;
        this.id = user == null || user.getId() == null ? null : String.valueOf(user.getId());
    }

    public ContinueItem getUser() {
        return user;
    }

    /** The signed-in user's id, null when none is known. */
    public Integer getId() {
        return user == null ? null : user.getId();
    }

    public String getName() {
        return user == null ? null : user.getName();
    }

    public String getEmail() {
        return user == null ? null : user.getEmail();
    }
}
