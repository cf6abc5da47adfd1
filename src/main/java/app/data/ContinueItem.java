package app.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import media.Movie;

/**
 * The signed-in account as the user routes return it (user, account update, avatar, device and
 * profile creation, subscription changes): who the user is, whether the email is verified, the
 * profiles, and the titles kept on the account (favourites shown when they are synced online).
 */
public final class ContinueItem {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("email_verified_at")
    @Expose
    private String emailVerifiedAt;

    @SerializedName("role")
    @Expose
    private Integer role;

    @SerializedName("profiles")
    @Expose
    private List<Object> profiles = new ArrayList<>();

    @SerializedName("movies")
    @Expose
    private List<Movie> movies = new ArrayList<>();

    @SerializedName("series")
    @Expose
    private List<Movie> series = new ArrayList<>();

    @SerializedName("animes")
    @Expose
    private List<Movie> animes = new ArrayList<>();

    @SerializedName("streaming")
    @Expose
    private List<Movie> streaming = new ArrayList<>();

    @SerializedName("medias")
    @Expose
    private List<Movie> medias = new ArrayList<>();

    /** How the account's subscription was paid ("paypal" or "stripe"); null without one. */
    @SerializedName("type")
    @Expose
    private String type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /** Null while the email address is not verified. */
    public String getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public void setEmailVerifiedAt(String emailVerifiedAt) {
        this.emailVerifiedAt = emailVerifiedAt;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    /** Never null: a reply without profiles gives an empty list. */
    public List<Object> getProfiles() {
        return profiles != null ? profiles : new ArrayList<>();
    }

    public void setProfiles(List<Object> profiles) {
        this.profiles = profiles;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    public void setMovies(List<Movie> movies) {
        this.movies = movies;
    }

    public List<Movie> getMedias() {
        return medias;
    }

    public void setMedias(List<Movie> medias) {
        this.medias = medias;
    }

    /** The account's list of one type: "movie", "serie", "anime" or "streaming". */
    public List<Movie> getList(String type) {
        return "serie".equals(type) ? series : "anime".equals(type) ? animes : "streaming".equals(type) ? streaming : movies;
    }

    public String getType() {
        return type;
    }
}
