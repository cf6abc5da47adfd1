/*
 * Gson-mapped envelope for a catalog JSON payload that can carry many named lists at once: movies,
 * episodes, casters, upcoming releases, comments, genres, channels, plans and video links. Gson
 * fills each field reflectively from the key in its @SerializedName and leaves it null when the
 * key is missing, so one class serves responses that populate only some keys. Getters hand back
 * the stored list with no null guard, and several fields have no getter here.
 */
package api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model2.PersonInfo;
import media.Movie;
import comments.Comment;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import episodes.EpisodeEntry;
import genres.GenreItem;
import networks.ChannelItem;
import plans.Plan;
import releases.UpcomingItem;

import java.util.List;

public final class HomeResponse {

    /**
     * Every list starts null, which is the same as the field default; it is replaced only when the
     * JSON contains the key.
     */
    @SerializedName("data")
    @Expose
    private List<Movie> data = null;
    @SerializedName("all")
    @Expose
    private List<Movie> all = null;
    @SerializedName("latest")
    @Expose
    private List<Movie> latest = null;
    /**
     * Unlike the movie lists, featured entries deserialize as EpisodeEntry, so this key must hold
     * objects of that shape.
     */
    @SerializedName("featured")
    @Expose
    private List<EpisodeEntry> featured = null;
    @SerializedName("featured_streaming")
    @Expose
    private List<Movie> featuredStreaming = null;
    @SerializedName("drama")
    @Expose
    private List<Movie> drama = null;
    @SerializedName("recommended")
    @Expose
    private List<Movie> recommended = null;
    @SerializedName("choosed")
    @Expose
    private List<Movie> choosed = null;
    /**
     * The two latest-episode keys use Episode2 while the episodes key uses Episode; the element
     * types are not interchangeable.
     */
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<Episode2> latestEpisodesAnimes = null;
    @SerializedName("latest_episodes")
    @Expose
    private List<Episode2> latestEpisodes = null;
    @SerializedName("top10")
    @Expose
    private List<Movie> top10 = null;
    @SerializedName("previews")
    @Expose
    private List<Movie> previews = null;
    @SerializedName("popular_casters")
    @Expose
    private List<PersonInfo> popularCasters = null;
    @SerializedName("upcoming")
    @Expose
    private List<UpcomingItem> upcoming = null;
    @SerializedName("pinned")
    @Expose
    private List<Movie> pinned = null;
    @SerializedName("suggested")
    @Expose
    private List<Movie> suggested = null;
    @SerializedName("random")
    @Expose
    private List<Movie> random = null;
    @SerializedName("trending")
    @Expose
    private List<Movie> trending = null;
    @SerializedName("relateds")
    @Expose
    private List<Movie> relateds = null;
    @SerializedName("comments")
    @Expose
    private List<Comment> comments = null;
    @SerializedName("popularSeries")
    @Expose
    private List<Movie> popularSeries = null;
    @SerializedName("livetv")
    @Expose
    private List<Movie> livetv = null;
    @SerializedName("categories")
    @Expose
    private List<GenreItem> categories = null;
    @SerializedName("watched")
    @Expose
    private List<Movie> watched = null;
    @SerializedName("recents")
    @Expose
    private List<Movie> recents = null;
    @SerializedName("anime")
    @Expose
    private List<Movie> anime = null;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes = null;
    @SerializedName("thisweek")
    @Expose
    private List<Movie> thisweek = null;

    /**
     * No initializer, but a reference field still defaults to null, so it behaves like the other
     * lists when the key is absent.
     */
    @SerializedName("networks")
    @Expose
    private List<ChannelItem> networks;

    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;

    @SerializedName("popular")
    @Expose
    private List<Movie> popular = null;

    /** The subscription plans (plans route). */
    public final List<Plan> getPlans() {
        return plans;
    }

    public final List<Movie> getAnime() {
        return anime;
    }
    public final List<Movie> getChoosed() {
        return choosed;
    }
    /**
     * SwitchingObserver branch 0 passes this list straight to the comments adapter.
     */
    public final List<Comment> getComments() {
        return comments;
    }
    /**
     * ItemClickListener reads element 0 of this list and that element's videos; when the key is
     * missing or the list is empty, those reads throw.
     */
    public final List<Episode> getEpisodes() {
        return episodes;
    }
    public final List<EpisodeEntry> getFeatured() {
        return featured;
    }
    public final List<Movie> getLatest() {
        return latest;
    }
    public final List<Episode2> getLatestEpisodes() {
        return latestEpisodes;
    }
    public final List<Episode2> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }
    public final List<Movie> getRecents() {
        return recents;
    }
    public final List<ChannelItem> getNetworks() {
        return networks;
    }

    /**
     * Declared among the getters; Gson binds by field and annotation, so where it sits in the
     * class does not matter.
     */
    @SerializedName("videos")
    @Expose
    private List<MediaLink> videos = null;

    public final List<Movie> getPinned() {
        return pinned;
    }
    public final List<Movie> getPopularSeries() {
        return popularSeries;
    }
    public final List<PersonInfo> getPopularCasters() {
        return popularCasters;
    }
    public final List<Movie> getPopular() {
        return popular;
    }
    public final List<Movie> getRecommended() {
        return recommended;
    }
    public final List<Movie> getRelateds() {
        return relateds;
    }
    public final List<Movie> getLivetv() {
        return livetv;
    }
    public final List<Movie> getSuggested() {
        return suggested;
    }
    public final List<Movie> getThisweek() {
        return thisweek;
    }
    public final List<Movie> getTop10() {
        return top10;
    }
    public final List<Movie> getTrending() {
        return trending;
    }
    /**
     * SwitchingObserver branch 3 assigns this list directly to the adapter's items, so a null here
     * reaches the adapter as null.
     */
    public final List<UpcomingItem> getUpcoming() {
        return upcoming;
    }
}
